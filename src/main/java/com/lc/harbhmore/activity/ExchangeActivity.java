/*
 * Runs a points exchange for one goods item. It loads the item, its prices and the delivery
 * address, shows them through an address adapter and a goods adapter, and submits the exchange
 * when the button is tapped. exchangePost stores the response in currentInfo, hands it to both
 * adapters and sets payType: 0 for points only, 1 when a nonzero cash price is added. With payType
 * 0, onClick fills exchangeGoodPost, rechargeTypePost checks for a pay password, and the keyboard
 * dialog sends the exchange with the entered password. With payType 1, onClick sends
 * priceExchangeGoodPost, and its response opens the cashier screen.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ExchangeGoodPost;
import com.lc.harbhmore.conn.ExchangePost;
import com.lc.harbhmore.conn.PriceExchangeGoodPost;
import com.lc.harbhmore.conn.RechargeTypePost;
import com.lc.harbhmore.deleadapter.ExchangeGoodAdapter;
import com.lc.harbhmore.deleadapter.OrderConfirmAddressAdapter;
import com.lc.harbhmore.dialog.KeyboardDialog;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.IntegralBean;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_integral)
    TextView integral;
    @BindView(R.id.exchange_exchange)
    TextView exchange;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter adapter;
    public VirtualLayoutManager virtualLayoutManager;
    public OrderConfirmAddressAdapter confirmAddressAdapter;
    public ExchangeGoodAdapter exchangeGoodAdapter;
    public Address address;
    public ExchangePost.Info currentInfo;
    /**
     * The quantity from the intent, kept as text and parsed as an int wherever a total is
     * computed.
     */
    public String good_num;
    /**
     * An optional attribute string, copied onto a request only when it is non-empty.
     */
    public String attr;
    public String passType;
    public KeyboardDialog keyboardDialog;
    /**
     * Set by each exchangePost response. It decides which request onClick builds.
     */
    public int payType = 0;

    public ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Both adapters were created with a null currentInfo, so they receive the loaded
                // data here and are then redrawn through the outer adapter.
                confirmAddressAdapter.address = info;
                exchangeGoodAdapter.currentInfo = info;
                adapter.notifyDataSetChanged();
                String string;
                if (info.leixing.equals("1")) {
                    string = "福利红包";
                } else {
                    string = "福利卡";
                }
                //兑换传1是积分加钱。
                if (!TextUtil.isNull(info.price) && Float.valueOf(info.price) != 0) {
                    payType = 1;
                    // Totals scale with quantity. For example, good_num "3", integral 100 and
                    // price "9.9" give 300 points and 29.7 in cash, each passed through
                    // formatPrice for display.
                    float num = Integer.parseInt(good_num) * info.integral;
                    float price = Integer.parseInt(good_num) * Float.parseFloat(info.price);
                    integral.setText("消耗" + string + ": " + UtilFormat.getInstance().formatPrice(num) + string + "+ ¥" + UtilFormat.getInstance().formatPrice(price));
                } else {
                    payType = 0;
                    float num = Integer.parseInt(good_num) * info.integral;
                    integral.setText("消耗" + string + ": " + UtilFormat.getInstance().formatPrice(num));
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    //兑换物品接口
    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The toast shows the server message whether the exchange succeeded or not. Only code
            // 0 closes the dialog and leaves the screen.
            if (info.code == 0) {
                if (keyboardDialog != null) {
                    if (keyboardDialog.isShowing()) {
                        keyboardDialog.dismiss();
                    }
                }
                // On success the order of steps matters: the IntegralBean(4) event and the
                // broadcast go out first, then the record screen opens, and last this screen and
                // the goods detail screen are finished.
                EventBus.getDefault().post(new IntegralBean(4));
                setBroad(1);
                startVerifyActivity(IntegralRecordActivity.class);
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(HMIntegralGoodDetailsActivity.class);
            }
        }
    });

    //加价兑换
    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The total is recomputed in the same way as the displayed price, quantity times unit
            // price, and is passed on as text.
            float price = Integer.parseInt(good_num) * Float.parseFloat(currentInfo.price);
            startActivity(new Intent(context, JfShouYinActivity.class)
                    .putExtra("order_number", info.data.order_number)
                    .putExtra("price", price + ""));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    //查询是否设置支付密码，再弹出密码键盘
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            // passType and the dialog are replaced on every tap of the exchange button, so each
            // dialog uses the password state just returned by the server.
            passType = info.has_pay_password;
            keyboardDialog = new KeyboardDialog(context, passType, "4", "0");
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String pass) {
                    // exchangeGoodPost already holds the order fields set in onClick, so only the
                    // entered password is added before it is sent.
                    exchangeGoodPost.pay_pass = pass;
                    exchangeGoodPost.execute(context, true);

                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {

                }
            }).show();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        good_num = getIntent().getStringExtra("good_num");

        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        final RecyclerView.RecycledViewPool finalViewPool = viewPool;
        recyclerview.setRecycledViewPool(finalViewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        finalViewPool.setMaxRecycledViews(0, 10);

        confirmAddressAdapter = new OrderConfirmAddressAdapter(context, currentInfo);
        // The order in which the adapters are added is the display order: the address first, then
        // the goods.
        adapter.addAdapter(confirmAddressAdapter);
        exchangeGoodAdapter = new ExchangeGoodAdapter(context, currentInfo, good_num);
        adapter.addAdapter(exchangeGoodAdapter);

        recyclerview.setAdapter(adapter);
        // Paging is off, and onLoadMore only stops the spinner. A pull-to-refresh reloads the same
        // item.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                exchangePost.execute(context, false);
            }
        });

        ChangeUtils.setTextColor(integral);
        ChangeUtils.setViewBackground(exchange);
        // These intent extras fix the goods and product ids. onClick reuses them for the exchange
        // requests.
        exchangePost.goods_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.attr_id = getIntent().getStringExtra("products_id");
        Log.i("i", "onAsyLayoutInit: " + getIntent().getStringExtra("products_id"));
        exchangePost.execute(context, true);

        attr = getIntent().getStringExtra("goods_attr");
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType event) {
        // This only changes the stored value. The next exchange tap overwrites passType from the
        // server before a dialog is built.
        passType = "1";
    }



    @OnClick(R.id.exchange_exchange)
    public void onClick() {
        // A null address here means exchangePost has not returned yet, so the tap is ignored
        // silently.
        if (confirmAddressAdapter.address == null) {
            return;
        }
        // The item is loaded but has no delivery address, so a toast is shown and nothing is sent.
        if (confirmAddressAdapter.address.address == null) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }
        Log.i("i", "onClick:attr " + attr);

        if (payType == 0) {
            if (!TextUtils.isEmpty(attr)) {
                exchangeGoodPost.attr = attr;
            }
            // In the points-only case, goods_id and products_id come from the ids exchangePost was
            // loaded with. The priced branch takes goods_id from currentInfo.id instead.
            exchangeGoodPost.goods_id = exchangePost.goods_id;
            exchangeGoodPost.number = good_num;
            exchangeGoodPost.products_id = exchangePost.attr_id;

            // confirmAddressAdapter.address is the same object as currentInfo (both are set in the
            // exchangePost callback), so both branches read the same address.
            exchangeGoodPost.address_province = confirmAddressAdapter.address.address.province;
            exchangeGoodPost.address_city = confirmAddressAdapter.address.address.city;
            exchangeGoodPost.address_area = confirmAddressAdapter.address.address.area;
            exchangeGoodPost.address_street = confirmAddressAdapter.address.address.street;
            exchangeGoodPost.address_details = confirmAddressAdapter.address.address.address;
            exchangeGoodPost.consignee_name = confirmAddressAdapter.address.address.name;
            exchangeGoodPost.consignee_phone = confirmAddressAdapter.address.address.phone;
            exchangeGoodPost.from = "4";
            exchangeGoodPost.address_lat = "" + confirmAddressAdapter.address.address.lat;
            exchangeGoodPost.address_lng = "" + confirmAddressAdapter.address.address.lng;
            exchangeGoodPost.contribution = currentInfo.contribution;
            exchangeGoodPost.price = currentInfo.price;
            rechargeTypePost.type = "0";
            // The exchange itself is not sent here. It waits for the pay-password check and the
            // password dialog.
            rechargeTypePost.execute();
        } else {
            if (!TextUtils.isEmpty(attr)) {
                priceExchangeGoodPost.attr = attr;
            }
            priceExchangeGoodPost.products_id = exchangePost.attr_id;
            priceExchangeGoodPost.price = currentInfo.price + "";
            priceExchangeGoodPost.contribution = currentInfo.contribution;
            priceExchangeGoodPost.goods_id = currentInfo.id;
            priceExchangeGoodPost.number = good_num;
            priceExchangeGoodPost.address_province = currentInfo.address.province;
            priceExchangeGoodPost.address_city = currentInfo.address.city;
            priceExchangeGoodPost.address_area = currentInfo.address.area;
            priceExchangeGoodPost.address_street = currentInfo.address.street;
            priceExchangeGoodPost.address_details = currentInfo.address.address;
            priceExchangeGoodPost.address_lat = currentInfo.address.lat + "";
            priceExchangeGoodPost.address_lng = currentInfo.address.lng + "";
            priceExchangeGoodPost.consignee_name = currentInfo.address.name;
            priceExchangeGoodPost.consignee_phone = currentInfo.address.phone;
            priceExchangeGoodPost.from = "4";
            // This sends the order with no password. Its response opens the cashier screen with
            // the returned order number and the total price.
            priceExchangeGoodPost.execute();

        }
    }


}
