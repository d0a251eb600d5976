/*
 * Lets the user pick a recharge amount and a pay method, then starts a WeChat or Alipay payment.
 * onAsyLayoutInit runs two requests: RechargePost builds one tappable tile per amount, and
 * RechargeTypePost fills the pay method list. Taps set price and typeItem, which the pay button
 * checks before goToPay builds the trade number and attach text and hands the amount to the chosen
 * payment.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.BannerView5Holder;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.conn.RechargePost;
import com.lc.harbhmore.conn.RechargeTypePost;
import com.lc.harbhmore.deleadapter.RechargetypeAdapter;
import com.lc.harbhmore.pay.ALiPayAction;
import com.lc.harbhmore.recycler.item.RechargeTypeItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 充值: the amounts on offer (one BannerView5Holder page each, a tap chooses one) and the pay methods;
 * the chosen amount is paid by WeChat or Alipay.
 */
public class RechargeActivity extends BaseActivity {
    private LinearLayout moneyList;
    private RechargeTypeItem typeItem;
    /**
     * Amount of the tapped tile, null until a tile is tapped; the pay button will not go on while
     * it is null.
     */
    private String price;
    /**
     * Tile view now highlighted, kept so the next tap can clear its background.
     */
    private View chosen;

    private RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            moneyList.removeAllViews();
            for (int i = 0; i < info.list.size(); i++) {
                final RechargePost.Info.RechargeMoney money = info.list.get(i);
                BannerView5Holder holder = new BannerView5Holder();
                final View view = holder.createView(context);
                holder.onBind(context, i, money);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chosen != null) {
                            // Background resource 0 removes the old tile's highlight, so only one
                            // tile looks chosen.
                            chosen.setBackgroundResource(0);
                        }
                        chosen = view;
                        view.setBackgroundResource(R.color.ed);
                        price = money.money;
                    }
                });
                moneyList.addView(view);
            }
        }
    });

    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int code, RechargeTypePost.Info info) throws Exception {
            addList(new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem rti) {
                    typeItem = rti;
                }
            }));
            // A pay method the server marks isChoose is preselected. If several are marked, the
            // last one wins; if none is, typeItem stays null until the user taps one.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recharge);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.recharge));
        moneyList = (LinearLayout) findViewById(R.id.recharge_money_list);
        initRecyclerview((MyRecyclerview) findViewById(R.id.recharge_type_rec));
        findViewById(R.id.recharge_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that Utils.notFastClick rejects does nothing.
                if (!Utils.notFastClick()) {
                    return;
                }
                if (price == null) {
                    ToastUtils.showShort(getString(R.string.recharge_choose_money));
                } else if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    goToPay();
                }
            }
        });
        rechargePost.execute();
        rechargeTypePost.type = "1";
        rechargeTypePost.execute();
    }

    private void goToPay() {
        String uid = BaseApplication.BasePreferences.readUid();
        // The trade number is "CZ" followed by the current time in milliseconds.
        String outTradeNo = "CZ" + System.currentTimeMillis();
        // The method is picked by its name: a name containing "微信" pays by WeChat, one containing
        // "支付宝" pays by Alipay, and any other name starts no payment.
        if (typeItem.name.contains("微信")) {
            // The amount, kind and trade number are stored on WXPayEntryActivity before the pay
            // call, because the WeChat branch has no callback here.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = "recharge";
            WXPayEntryActivity.goods_type = "";
            WXPayEntryActivity.out_trade_no = outTradeNo;
            // WeChat gets the amount through MoneyUtils.getWXPrice as a string, while Alipay below
            // gets price unchanged; both send "recharge|1|" plus the user id as the attach text.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "充值",
                    "recharge|1|" + uid, outTradeNo, MoneyUtils.getWXPrice(price) + "");
        } else if (typeItem.name.contains("支付宝")) {
            new ALiPayAction(this, Conn.ALIPAY_NOTIFYURL) {
                @Override
                protected void onSuccess() {
                    // Only Alipay success closes the screen; onEnd does nothing.
                    finish();
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "充值", "recharge|1|" + uid, outTradeNo, price);
        }
    }
}
