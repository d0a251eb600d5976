/*
 * Pays one order whose details arrive as intent extras written by StartActivity. Once the
 * asynchronous layout is ready it closes the order-confirming screens, shows the total and
 * requests the pay methods. The reply builds the list and sets typeItem to the preselected method.
 * The pay button routes by the chosen method's name. WeChat and Alipay go through their pay
 * actions, and the balance goes through a KeyboardDialog whose password drives BalancePayGet. An
 * Alipay or balance success calls paid(), which opens OrderSuccessActivity and finishes. passType
 * records whether a pay password exists and becomes "1" when a SecurityType event arrives.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.BalancePayGet;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.conn.RechargeTypePost;
import com.lc.harbhmore.deleadapter.RechargetypeAdapter;
import com.lc.harbhmore.dialog.Affirm2Dialog;
import com.lc.harbhmore.dialog.KeyboardDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.pay.ALiPayAction;
import com.lc.harbhmore.recycler.item.RechargeTypeItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收银台 of an order: shows its total, loads the pay methods and pays by WeChat, Alipay or the balance with
 * the pay password; a paid order opens OrderSuccessActivity.
 */
public class ShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    /**
     * adapter and typeItem are set only by the pay-method reply; typeItem stays null until an item
     * is preselected or tapped, and the pay button checks for that.
     */
    public RechargetypeAdapter adapter;
    public RechargeTypeItem typeItem;
    /**
     * passType holds the reply's has_pay_password, is handed to KeyboardDialog, and is overwritten
     * with "1" by onEvent.
     */
    public String passType;
    /**
     * price is the total_price extra kept as text; it is shown, sent to each pay way and passed on
     * to the success screen.
     */
    public String price;
    public KeyboardDialog keyboardDialog;
    /**
     * startTimeMills is the creation time of the screen, given to the confirm dialog shown on
     * leaving.
     */
    private long startTimeMills;

    /**
     * Same as the full version below with isAuto set to false.
     */
    public static void StartActivity(Context context, String comeType, String order_number, String order_id, String total_price,
                                     String order_type, String goods_type, String payType, String group_activity_auto_id) {
        StartActivity(context, comeType, order_number, order_id, total_price, order_type, goods_type, payType, group_activity_auto_id, false);
    }

    public static void StartActivity(Context context, String comeType, String order_number, String order_id, String total_price,
                                     String order_type, String goods_type, String payType, String group_activity_auto_id, boolean isAuto) {
        // Each argument is stored as an intent extra under its own parameter name.
        context.startActivity(new Intent(context, ShouYinActivity.class)
                .putExtra("comeType", comeType)
                .putExtra("order_number", order_number)
                .putExtra("order_id", order_id)
                .putExtra("total_price", total_price)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("payType", payType)
                .putExtra("group_activity_auto_id", group_activity_auto_id)
                .putExtra("isAuto", isAuto));
    }

    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int code, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            // The adapter's OnType callback replaces typeItem with the method the user taps.
            adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem rti) {
                    typeItem = rti;
                }
            });
            addList(adapter);
            // The loop has no break, so the last item flagged isChoose wins; with none flagged,
            // typeItem stays null until a tap.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            // The message is toasted for every reply. Code 0 closes the keyboard and completes the
            // payment, code -3 only clears the typed password so it can be entered again, and any
            // other code leaves the dialog as it is.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                keyboardDialog.dismiss();
                paid();
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, so nothing here touches them.
        setContentViewAsy(R.layout.activity_shouyintai);
        startTimeMills = System.currentTimeMillis();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        // Registered here and unregistered in onDestroy, so SecurityType events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);

        price = getIntent().getStringExtra("total_price");
        mSytTvPrice.setText("¥" + price);
        // The order number is kept on the balance request and reused as out_trade_no for WeChat,
        // Alipay and the success screen.
        balancePayGet.out_trade_no = getIntent().getStringExtra("order_number");
        // The confirm and single-order screens are closed so that back from here does not return
        // to them; an error while closing is ignored.
        try {
            ActivityStack.finishActivity(ConfirmOrderActivity.class);
            ActivityStack.finishActivity(SingleOrderActivity.class);
        } catch (Exception e) {
        }
        recyclerView.setLayoutManager(getVirtualLayoutManager());
        // comeType is sent as the request's type and is also passed to each KeyboardDialog.
        rechargeTypePost.type = getIntent().getStringExtra("comeType");
        rechargeTypePost.execute();
    }

    /**
     * Passes on the goods type, amount and order number, plus the payType extra renamed
     * pay_order_type, then finishes so back does not return to the cashier.
     */
    private void paid() {
        startActivity(new Intent(this, OrderSuccessActivity.class)
                .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                .putExtra("money", price)
                .putExtra("out_trade_no", balancePayGet.out_trade_no)
                .putExtra("pay_order_type", getIntent().getStringExtra("payType")));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister call matches the register above; an open password dialog is dismissed so
        // it does not outlive the activity.
        EventBus.getDefault().unregister(this);
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(SecurityType securityType) {
        // Any SecurityType event, from either the pay or the login password screen, marks a pay
        // password as present for the next KeyboardDialog.
        passType = "1";
    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View v) {
        if (v.getId() == R.id.syt_bottom_price) {
            // A tap that notFastClick rejects as too quick after the last one is ignored.
            if (!Utils.notFastClick()) {
                return;
            }
            if (typeItem == null) {
                ToastUtils.showShort("请选择支付方式");
            } else {
                goToPay();
            }
        }
    }

    private void goToPay() {
        String uid = BaseApplication.BasePreferences.readUid();
        // The branch is chosen by the item's name, checked for 微信, then 支付宝, then 余额; a name
        // containing none of these does nothing.
        if (typeItem.name.contains("微信")) {
            // The order details are stored in WXPayEntryActivity's static fields before paying;
            // unlike the Alipay branch, this branch never calls paid() itself.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            // The second argument tags the payment as "order|1|" plus the user id; WeChat gets the
            // amount converted by MoneyUtils.getWXPrice, while Alipay gets price unchanged.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付",
                    "order|1|" + uid, balancePayGet.out_trade_no, MoneyUtils.getWXPrice(price) + "");
        } else if (typeItem.name.contains("支付宝")) {
            // Only onSuccess moves on to paid(); onEnd does nothing, so a cancelled or failed
            // payment leaves the cashier open.
            new ALiPayAction(this, Conn.ALIPAY_NOTIFYURL) {
                @Override
                protected void onSuccess() {
                    paid();
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "支付", "order|1|" + uid, balancePayGet.out_trade_no, price);
        } else if (typeItem.name.contains("余额")) {
            // Each tap builds a new dialog from passType, comeType and the amount; the finished
            // password is put on the balance request, which is then sent.
            keyboardDialog = new KeyboardDialog(context, passType, getIntent().getStringExtra("comeType"), price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String password) {
                    balancePayGet.pay_password = password;
                    balancePayGet.execute();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {
                }
            }).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirm dialog as the title bar's back.
        onBack(null);
    }

    @Override
    public void onBack(View v) {
        // The screen closes only when the user confirms in Affirm2Dialog.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                finish();
            }
        }.show();
    }
}
