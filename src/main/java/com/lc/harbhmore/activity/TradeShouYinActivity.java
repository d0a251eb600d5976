/*
 * Checkout screen that pays one order by WeChat Pay, Alipay or account balance. Once the async
 * layout is ready, onAsyLayoutInit reads the price and order number from the intent, closes the
 * earlier order screens and requests the payment types. That reply fills the list and sets
 * typeItem, and the list's selection callback keeps typeItem current afterwards. The pay button
 * runs goToPay, which picks a channel from the chosen type's name. For balance, a password dialog
 * feeds balancePayGet, whose reply either closes the screen or clears the dialog; passType comes
 * from the payment-type reply or a SecurityType event and is read each time a dialog is built.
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

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CalanceTade_execGet;
import com.lc.harbhmore.conn.RechargeTypePost;
import com.lc.harbhmore.deleadapter.RechargetypeAdapter;
import com.lc.harbhmore.dialog.Affirm2Dialog;
import com.lc.harbhmore.dialog.KeyboardDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.MyTransactionCenterBean;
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
import org.greenrobot.eventbus.ThreadMode;

public class TradeShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    public RechargetypeAdapter adapter;
    /**
     * Currently selected payment type; null until the payment-type reply or a list tap sets it,
     * and the pay button will not proceed while it is null.
     */
    public RechargeTypeItem typeItem;
    public String balance;
    public String goods_id;
    /**
     * Copied from has_pay_password in the payment-type reply, forced to "1" by a SecurityType
     * event, and passed to each new KeyboardDialog.
     */
    public String passType;
    public String price;
    /**
     * Read in onAsyLayoutInit, where "0" closes the earlier order screens, and passed on to
     * KeyboardDialog.
     */
    public String comeType = "0";

    //余额支付密码弹窗
    public KeyboardDialog keyboardDialog;

    /**
     * Time this screen was created; both back-confirmation dialogs receive it.
     */
    private long startTimeMills;

    /**
     * 支付方式
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int code, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            // The adapter's callback replaces typeItem whenever the user picks another row, so
            // goToPay always sees the latest choice.
            adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem rti) {
                    typeItem = rti;
                }
            });
            addList(adapter);
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    /**
     * 余额支付接口
     */
    private CalanceTade_execGet balancePayGet = new CalanceTade_execGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Subscribers learn that a transaction finished before this screen closes.
                EventBus.getDefault().post(new MyTransactionCenterBean());
                finish();
            } else if (info.code == -3) {
                // keyboardDialog is non-null here, since execute is only called from that dialog's
                // input callback.
                keyboardDialog.clearPassWord();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
        startTimeMills = System.currentTimeMillis();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));

        initRecyclerview(recyclerView);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);

        // The price is shown with a ¥ prefix; if the extra is missing, string concatenation shows
        // "¥null".
        price = getIntent().getStringExtra("total_price");
        mSytTvPrice.setText("¥" + price);

        if (comeType.equals("0")) {
            // The order number goes into balancePayGet.out_trade_no, which the WeChat and Alipay
            // calls also reuse as their trade number.
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            // Each screen is closed in its own try block, so a failure closing one does not skip
            // the rest.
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
        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Type "0" is sent with the payment-type request; the list appears only when its reply
        // arrives.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing the password dialog here keeps it from outliving the destroyed activity.
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        // Marks that a payment password now exists. Only dialogs built after this event see the
        // new value, because goToPay reads passType when it builds a dialog.
        passType = "1";
    }

    //切换支付方式
    public void setType(RelativeLayout view, boolean choose) {
        // The row layout must hold an ImageView at child index 2. A chosen row gets the selected
        // icon plus a tint; other rows get the plain icon and no tint call.
        ImageView imageView = (ImageView) view.getChildAt(2);
        imageView.setImageResource(choose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (choose == true) {
            ChangeUtils.setImageColor((ImageView) view.getChildAt(2));
        }
    }

    //点击支付按钮
    @OnClick({R.id.syt_bottom_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.syt_bottom_price:
                // notFastClick returning false means the tap came too soon after the previous one,
                // so it is ignored.
                if (!Utils.notFastClick()) {
                    return;
                }
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    goToPay();
                }
                break;
        }
    }

    /**
     * 支付接口
     */
    private void goToPay() {
        // The user id is embedded in the passback string sent with both third-party payments.
        String uid = BaseApplication.BasePreferences.readUid();
        //微信支付
        if (typeItem.name.contains("微信")) {
            // WXPayEntryActivity receives the price, the payType and goods_type extras and the
            // trade number through static fields before payment starts, so they are in place when
            // its result screen runs. payType is null when the five-argument StartActivity was
            // used.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付",
                    "dollar|1|" + uid, balancePayGet.out_trade_no,
                    MoneyUtils.getWXPrice(price) + "");
        } else if (typeItem.name.contains("支付宝")) {
            //支付宝
            try {
                String notifyUrl = "http://admin.shop.example/v2.0/ali/notifyurl";
                // Only a successful Alipay result closes this screen. An exception thrown while
                // starting the payment is printed and the screen stays open.
                new ALiPayAction(this, notifyUrl) {
                    @Override
                    protected void onSuccess() {
                        finish();
                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "dollar" + "|" + "1" + "|" + uid,
                        balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // A new dialog is built on every tap with the current passType, comeType and price,
            // replacing the previous reference.
            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String password) {
                    // 密码输入完成后，调用余额支付接口
                    balancePayGet.pay_password = password;
                    // The password is stored on the request before execute, so the balancePayGet
                    // reply handler decides what happens next.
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


    public static void StartActivity(Context context, String total_price, String totalPrice,
                                     String orderAttachId, String hasPayPassword) {
        // The second parameter is stored as the orderNumber extra and the third as total_price;
        // has_pay_password and order_attach_id are added as well.
        Intent intent = new Intent(context, TradeShouYinActivity.class)
                .putExtra("orderNumber", total_price).putExtra("total_price", totalPrice).
                        putExtra("has_pay_password", hasPayPassword).putExtra("order_attach_id", orderAttachId);
        context.startActivity(intent);
    }

    public static void StartActivity(Context context, String total_price, String totalPrice, String orderAttachId,
                                     String num_id, String hasPayPassword) {
        // Same as the overload above, plus a payType extra that goToPay forwards to
        // WXPayEntryActivity.
        Intent intent = new Intent(context, TradeShouYinActivity.class)
                .putExtra("orderNumber", total_price).putExtra("total_price", totalPrice).putExtra("payType", num_id)
                .putExtra("has_pay_password", hasPayPassword).putExtra("order_attach_id", orderAttachId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving. On confirm, any open password dialog is
        // dismissed before finish so it does not outlive the activity.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    @Override
    public void onBack(View v) {
        // The title-bar back button takes the same confirmation path as the system back key.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }
}
