/*
 * Runs a checkout screen for a group-buy order. The layout loads through setContentViewAsy, and
 * onAsyLayoutInit then binds views, registers for EventBus events and shows the total price from
 * the intent. It also stores the order number on the balance-payment request and asks
 * RechargeTypePost whether the user has a payment password. Tapping the bottom price opens a
 * KeyboardDialog; once a password is entered, BalancePayGet is sent and a NewShowYinDialog is
 * shown. A success code posts OrderItem and finishes, code -3 clears the typed password, and both
 * back paths ask for confirmation through Affirm2Dialog before closing.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.BalancePayGet;
import com.lc.harbhmore.conn.RechargeTypePost;
import com.lc.harbhmore.deleadapter.RechargetypeAdapter;
import com.lc.harbhmore.dialog.Affirm2Dialog;
import com.lc.harbhmore.dialog.KeyboardDialog;
import com.lc.harbhmore.dialog.NewShowYinDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCollageShopShouYinActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;

    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    /**
     * Time the screen was created, passed to both Affirm2Dialog instances.
     */
    private long startTimeMills;
    public KeyboardDialog keyboardDialog;

    public RechargetypeAdapter adapter;
    public String price;
    public String goods_id;
    /**
     * Filled from the recharge-type response and set to "1" when a SecurityType event arrives;
     * null until either happens. It is handed to KeyboardDialog on each payment tap.
     */
    public String passType;//判断有无密码
    /**
     * Source of the payment. It is compared with "0" in onAsyLayoutInit and paySuccess and passed
     * to KeyboardDialog.
     */
    public String comeType="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup happens in onAsyLayoutInit once the asynchronous layout is ready, not here.
        setContentViewAsy(R.layout.activity_new_shouyintai);
        startTimeMills = System.currentTimeMillis();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        //注册
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);

        // The price string comes straight from the intent and is reused later as the amount passed
        // to KeyboardDialog.
        price=getIntent().getStringExtra("total_price");
        mSytTvPrice.setText("¥" + price);
        if (comeType.equals("0")){
                balancePayGet.out_trade_no=getIntent().getStringExtra("orderNumber");
                // Each finishActivity call sits in its own try block, so a failure while closing
                // one earlier screen does not stop the others from being closed.
                try {
                        ActivityStack.finishActivity(ConfirmOrderActivity.class);
                        ActivityStack.finishActivity(SingleOrderActivity.class);
                } catch (Exception e) {
                }
                try {
                        ActivityStack.finishActivity(CollageDetailsActivity.class);
                } catch (Exception e) {
                }
                try {
                        ActivityStack.finishActivity(InvoiceDetailsActivity.class);
                } catch (Exception e) {
                }
        }else {
                balancePayGet.out_trade_no=getIntent().getStringExtra("orderNumber");
        }
        // Type "0" is set before executing. The callback only records has_pay_password into
        // passType.
        rechargeTypePost.type="0";
        rechargeTypePost.execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
        // Dismisses a still-showing keyboard dialog as the activity is destroyed.
        if (keyboardDialog != null) {
                if (keyboardDialog.isShowing()) {
                        keyboardDialog.dismiss();
                }
        }
    }

    public RechargeTypePost rechargeTypePost=new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
                passType = info.has_pay_password;
        }});

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }


    @Override
    public void onBackPressed() {
          // Back press does not close the screen directly. finish runs only when the user confirms
          // in Affirm2Dialog, which first dismisses the keyboard dialog if it is showing.
          new Affirm2Dialog(this,startTimeMills) {
            @Override
            public void onAffirm() {
                    if (keyboardDialog != null) {
                            if (keyboardDialog.isShowing()) {
                                    keyboardDialog.dismiss();
                            }
                    }
                    finish();
            }
        }.show();
    }

    /**
     * Sets the icon of the row's third child (index 2), which must be an ImageView, to chosen or
     * not chosen. The tint is applied only when the row is selected.
     */
    public void setType(RelativeLayout rlType, boolean flag) {
        ((ImageView) rlType.getChildAt(2)).setImageResource(flag == true ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (flag)
                ChangeUtils.setImageColor((ImageView) rlType.getChildAt(2));
    }



    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // Utils.notFastClick gates repeated taps; when it returns false, the tap is
                // ignored.
                if (!Utils.notFastClick())
                        return;
                            // A new KeyboardDialog is created on each accepted tap. It replaces
                            // the reference that onDestroy and both back handlers dismiss.
                            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
                            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                                        @Override
                                        public void inputFinish(String psw) {
                                                // The entered password is stored on the shared
                                                // request before execute. The NewShowYinDialog is
                                                // shown right away, without waiting for the payment
                                                // response.
                                                balancePayGet.pay_password=psw;
                                                balancePayGet.execute();
                                                new NewShowYinDialog(NewCollageShopShouYinActivity.this) {
                                                    @Override
                                                    public void onAffirm() {

                                                    }
                                                }.show();
                                        }

                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void dismiss() {

                                        }

                                    }).show();
                break;
            }
        }

    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                // Code 0 runs setBroad(1) and then paySuccess with the group activity attach id
                // and cut activity id from the response. Code -3 clears the keyboard dialog's
                // input so the user can type again. Other codes only show the message.
                if (info.code == 0) {
                        setBroad(1);
                        paySuccess(info.group_activity_attach_id, info.cut_activity_id);
                } else if (info.code == -3) {
                        keyboardDialog.clearPassWord();
                }
        }
        });

    //购买成功
    public void paySuccess(String integral_order_id, String cut_activity_id) {
        // With comeType "0", a payType extra of "2" also opens CollageDetailsActivity with the
        // attach id as integral_order_id. OrderItem is then posted, setBroad(2) runs and the
        // screen closes. Otherwise only OrderItem is posted before closing.
        if (comeType.equals("0")){
            if ("2".equals(getIntent().getStringExtra("payType"))){
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", integral_order_id));
            }
                EventBus.getDefault().post(new OrderItem());
                setBroad(2);
                finish();
        }else {
                EventBus.getDefault().post(new OrderItem());
                finish();
        }

    }

    /**
     * @param comeType                来源
     * @param orderNumber         订单编号
     * @param total_price
     */
    public static void StartActivity(Context context, String comeType, String orderNumber, String orderId, String total_price) {
        // Packs the four values as string extras for the new screen. orderNumber and total_price
        // are the ones read back in onAsyLayoutInit.
        Intent intent = new Intent(context, NewCollageShopShouYinActivity.class);
        intent.putExtra("comeType", comeType);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderId", orderId);
        intent.putExtra("total_price", total_price);
        context.startActivity(intent);
    }

    @Override
    public void onBack(View view) {
        // Same confirm-then-finish flow as onBackPressed, for the onBack hook from BaseActivity.
        new Affirm2Dialog(this, startTimeMills) {
                @Override
                public void onAffirm() {
                        if (keyboardDialog != null) {
                                if (keyboardDialog.isShowing()) {
                                        keyboardDialog.dismiss();
                                }
                        }
                        finish();
                }
        }.show();
    }
}
