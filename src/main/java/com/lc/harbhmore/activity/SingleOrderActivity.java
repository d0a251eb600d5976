/*
 * Shows the confirm-order screen for buying one item at once and submits that order. The intent's
 * OrderInfo holds rows at fixed list positions: an Address at 0, an OrderShopItem at 2, an
 * OrderGoodItem at 3, an OrderBottomItem at 4 and an OrderPublicItem at 5. Address, coupon,
 * delivery and quantity events arriving over EventBus re-run confirmOrderBuyNowPost, whose success
 * handler merges the local shop and goods rows into the server's fresh OrderInfo and replaces
 * currentInfo. The submit click gathers the address, coupon, shop, goods, delivery and invoice
 * rows into a store_set JSON array and runs confirmOrderPost. Its callback reads the footer total,
 * the m flag and payType to choose between finishing, the cashier screen, the success screen or
 * the main screen.
 */
package com.lc.harbhmore.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ConfirmOrderAdapter;
import com.lc.harbhmore.conn.ConfirmOrderBuyNowPost;
import com.lc.harbhmore.conn.ConfirmOrderPost;
import com.lc.harbhmore.conn.GroupIsFreePost;
import com.lc.harbhmore.dialog.ShopPayTypeDialog;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.AddressResult;
import com.lc.harbhmore.eventbus.ConfirmOrderChange;
import com.lc.harbhmore.eventbus.MainItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单商品直接购买的订单界面
 */
public class SingleOrderActivity extends BaseActivity {

    /**
     * Bound in onAsyLayoutInit by ButterKnife.bind, so these views are null until that runs.
     */
    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    /**
     * Created once with the activity and filled again by put on each submit, so keys written by an
     * earlier click stay until they are overwritten; this same object is what gets appended to
     * store_set.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * The adapter is created in onAsyLayoutInit; currentInfo is replaced with the server's
     * OrderInfo each time confirmOrderBuyNowPost succeeds, and every handler reads rows from it by
     * fixed index.
     */
    public ConfirmOrderAdapter adapter;
    public OrderInfo currentInfo;
    private ShopPayTypeDialog shopPayTypeDialog;
    /**
     * Has no initial value; it is assigned during submit from the bottom row's delivery type and
     * then read by the confirmOrderPost callback to pick the next screen.
     */
    public String payType;
    /**
     * Taken from the intent and written back into confirmOrderBuyNowPost before every execute, so
     * a quote request always carries it.
     */
    public String products_id = "";
    /**
     * Read from the shop row at index 2 when the layout is set up, and copied into the shop row of
     * each refreshed quote so the group activity survives the list replacement.
     */
    public String group_activity_id = "";

    /**
     * Passes only the OrderInfo, so every other extra is absent and getStringExtra returns null
     * for store_id, goods_id, price, quantity, order_type, goods_type and products_id.
     */
    public static void startActivity(Context context, OrderInfo shopGoods) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", shopGoods));
    }

    /**
     * All values travel as string extras; onAsyLayoutInit copies them into confirmOrderBuyNowPost,
     * and goods_type is read again later when the cashier screen is opened.
     */
    public static void startActivity(Context context, OrderInfo shopGoods, String goods_id, String price, String quantity, String store_id, String order_type, String goods_type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", shopGoods)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("quantity", quantity)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("products_id", products_id));
    }


    /**
     * Only hands the layout to setContentViewAsy; all view-dependent setup is in onAsyLayoutInit,
     * which this class overrides.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_confirm_order);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before any bound view is touched, and registering here lets the three
        // @Subscribe methods receive events until onDestroy unregisters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));

        // The adapter has to exist before setBottomMoney, the dialog callbacks or setList use it.
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));

        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");

        // Casts without checking, so an OrderInfo whose index 2 is not an OrderShopItem throws
        // ClassCastException here.
        OrderShopItem item = (OrderShopItem) currentInfo.list.get(2);
        group_activity_id = item.group_activity_id;
        Log.e("group_activity_id" ,group_activity_id);

        // Seeds the quote request from the intent so later re-quotes only change address, number
        // and products_id.
        confirmOrderBuyNowPost.store_id = getIntent().getStringExtra("store_id");
        confirmOrderBuyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        confirmOrderBuyNowPost.number = getIntent().getStringExtra("quantity");
        confirmOrderBuyNowPost.price = getIntent().getStringExtra("price");
        confirmOrderBuyNowPost.order_type = getIntent().getStringExtra("order_type");
        products_id = getIntent().getStringExtra("products_id");
        confirmOrderBuyNowPost.products_id = products_id;
        Log.e("products_id", products_id);
        Log.d("order_type", confirmOrderBuyNowPost.order_type);

        // The invoice attribute is fixed to "1" for every order from this screen.
        confirmOrderPost.invoice_attr = "1";

        // Copies the order-level totals and flags the submit request needs; later quote refreshes
        // do not copy these again, except di_open, which the coupon event updates.
        confirmOrderPost.price = currentInfo.price;
        confirmOrderPost.di_type = currentInfo.di_type;
        confirmOrderPost.di_open = currentInfo.di_open;
        confirmOrderPost.huaxiao = currentInfo.huaxiao;
        confirmOrderPost.di_costs = currentInfo.di_costs;
        confirmOrderPost.is_dong = currentInfo.is_dong;
        confirmOrderPost.buy_num = currentInfo.buy_num;

        // Fills the footer total from the intent's data before any server refresh.
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);

        // When a pay type is chosen, refreshes the dialog and list, lets adapter.accounting
        // recompute, and stores the choice in pay_order_type, which is later passed to
        // OrderSuccessActivity; a null shopItem means nothing was chosen and changes nothing.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem shopItem) {
                if (shopItem == null) {
                    return;
                }
                shopPayTypeDialog.notifyList();
                adapter.notifyDataSetChanged();
                adapter.accounting();
                pay_order_type = shopItem.payType;
            }
        };

        // Hands the rows to the adapter last, after every field above has been read from
        // currentInfo.
        adapter.setList(currentInfo.list);
    }


    /**
     * Computes the footer total: money = total - coupon - redpocket - discount_price, forced to
     * 0.1 when it drops to zero or below; for example total 100, coupon 10, redpocket 5, discount
     * 0 gives 85.
     */
    private void setBottomMoney(OrderInfo info) {
        Log.e("setBottomMoney: ", "currentInfo.orderItem.coupon" + info.orderItem.coupon);
        Log.e("setBottomMoney: ", "currentInfo.orderItem.redpocket" + info.orderItem.redpocket);
        float money = info.orderItem.total - info.orderItem.coupon - info.orderItem.redpocket - info.orderItem.discount_price;
        if (money <= 0) {
            money = 0.1f;
        }
        // This log line parses di_costs whatever di_open is, so a non-numeric di_costs throws
        // NumberFormatException here even when the deduction is off.
        Log.i("i", "setBottomMoney: " + info.orderItem.di_open + "&&" + money+"-"+
                info.orderItem.di_costs+"="+(money - Float.parseFloat(info.orderItem.di_costs)));
        // With di_open "0", freight is added in full; otherwise di_costs is taken off the freight.
        // Example: money 85, fright 8, di_open "1", di_costs "3" gives 85 + (8 - 3) = 90.
        float sum = info.orderItem.di_open.equals("0") ? money + info.orderItem.fright : money + (info.orderItem.fright - Float.parseFloat(info.orderItem.di_costs));
        // The text ends in "¥" plus the formatted amount, and the submit callback splits on "¥"
        // and parses index 1, so this format must keep exactly that marker before the number.
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(sum), this));
    }

    /**
     * Only type 0 is handled: the chosen address id goes into the quote request and a new quote is
     * fetched; other types are ignored.
     */
    @Subscribe
    public void onEvent(AddressResult result) {
        if (result.type == 0) {
            confirmOrderBuyNowPost.member_address_id = result.address.member_address_id;
            confirmOrderBuyNowPost.products_id = products_id;
            confirmOrderBuyNowPost.execute();
        }
    }


    /**
     * Several fields of one event can be set at once; each non-null part is handled in turn, and
     * two of them may each start a quote request.
     */
    @Subscribe
    public void onEvent(ConfirmOrderChange confirmOrderChange) {
        if (confirmOrderChange.address != null) {
            confirmOrderBuyNowPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderBuyNowPost.products_id = products_id;
            confirmOrderBuyNowPost.execute();
        }
        // A coupon change stores di_open for submit and takes the coupon value from the first
        // OrderPublicItem row; redpocket and discount are left as they were.
        if (confirmOrderChange.orderPublicItem != null) {
            confirmOrderPost.di_open = confirmOrderChange.orderPublicItem.di_open;
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {

                    // Float.valueOf throws on a value it cannot parse, which would stop the footer
                    // update below.
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);


                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // A delivery change sums fright over every bottom row, so with two rows of 5 and 3 the
        // order freight becomes 8.
        if (confirmOrderChange.orderBottomItem != null) {

            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {

                    float fright = 0.00f;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        fright += orderBottomItems.get(i).fright;
                        Log.e("onItemList: ", "orderBottomItems.get(i).fright" + orderBottomItems.get(i).fright);
                    }
                    currentInfo.orderItem.fright = fright;

                    // Writes the delivery type onto the Address row at index 0; submit reads it
                    // there to decide whether an address is required.
                    Address address = (Address) currentInfo.list.get(0);
                    address.payType = confirmOrderChange.orderBottomItem.paytype;

                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }

        // A quantity change updates the first bottom row and the order total right away, then
        // re-requests the quote; the footer is refreshed only when that request succeeds.
        if (confirmOrderChange.orderGoodItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    OrderBottomItem item = orderBottomItems.get(0);

                    item.count = confirmOrderChange.orderGoodItem.number;
                    // The unit price is the price string from the intent; for example number 3 and
                    // price "19.9" give a total of 59.7, and a null or non-numeric price throws
                    // here.
                    float money = item.count * Float.valueOf(confirmOrderBuyNowPost.price);

                    currentInfo.orderItem.total = money;
                    item.total = money;

                    confirmOrderBuyNowPost.number = confirmOrderChange.orderGoodItem.number + "";
                    confirmOrderBuyNowPost.products_id = products_id;
                    confirmOrderBuyNowPost.execute();
                }
            });
        }
    }

    /**
     * Runs on the main thread because it shows a dialog; it only refreshes the list and opens the
     * pay type picker built in onAsyLayoutInit or after the last quote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }


    /**
     * Handles the submit response; a code other than 0 only shows the server message and leaves
     * the screen as it is.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object m, final ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                // Only a group order (order_type "2") with is_free "2" first checks, by order
                // number, through GroupIsFreePost; every other order goes straight to the usual
                // routing below.
                if (confirmOrderPost.order_type.equals("2")&& currentInfo.is_free.equals("2")) {
                    GroupIsFreePost groupIsFreePost = new GroupIsFreePost(new AsyCallBack<Info>() {
                        @Override
                        public void onSuccess(String toast, int type, Info groupIs) throws Exception {
                            super.onSuccess(toast, type, groupIs);
                            // Code 0 from the group check opens the success screen at once,
                            // passing amount, order number and pay_order_type, and closes this
                            // screen.
                            if (groupIs.code == 0) {
                                context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                        .putExtra("goods_type", "0")
                                        .putExtra("money", info.total_price)
                                        .putExtra("out_trade_no", info.order_number)
                                        .putExtra("pay_order_type", pay_order_type));
                                finish();
                            } else {
                                // Reads the amount back from the footer text, for example "¥90.00"
                                // after the split gives 90.0; a zero total closes the screen and
                                // calls setBroad(3) instead of opening any payment screen.
                                float sum = Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]);
                                if (sum == 0) {
                                    finish();
                                    setBroad(3);
                                } else {
                                    // m equal to "1" sends the order to the cashier screen;
                                    // otherwise a payType of "1", "2" or "3" goes to the success
                                    // screen, and any other payType posts MainItem(3) and keeps
                                    // only MainActivity.
                                    if (((String) m).equals("1")) {
                                        ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, confirmOrderPost.order_type, getIntent().getStringExtra("goods_type"), "1", "");
                                    } else {
                                        if (payType.equals("1") || payType.equals("2")||payType.equals("3")) {
                                            context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                                    .putExtra("goods_type", "0")
                                                    .putExtra("money", info.total_price)
                                                    .putExtra("out_trade_no", info.order_number)
                                                    .putExtra("pay_order_type", pay_order_type));
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(new MainItem(3));
                                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(String fail, int type) throws Exception {
                            // When the group check request fails, the order is routed exactly as
                            // when the check returns a non-zero code.
                            super.onFail(fail, type);

                            float sum = Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]);
                            if (sum == 0) {
                                finish();
                                setBroad(3);
                            } else {
                                if (((String) m).equals("1")) {
                                    ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, confirmOrderPost.order_type, getIntent().getStringExtra("goods_type"), "1", "");
                                } else {
                                    if (payType.equals("1") || payType.equals("2")||payType.equals("3")) {
                                        context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                                .putExtra("goods_type", "0")
                                                .putExtra("money", info.total_price)
                                                .putExtra("out_trade_no", info.order_number)
                                                .putExtra("pay_order_type", pay_order_type));
                                        finish();
                                    } else {
                                        EventBus.getDefault().post(new MainItem(3));
                                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                    }
                                }
                            }
                        }
                    });
                    // The check is keyed by the new order number and starts only after the
                    // listener above is in place.
                    groupIsFreePost.out_trade_no = info.order_number;
                    groupIsFreePost.execute();
                } else {

                    // Normal routing: the same zero-total, cashier, success and main-screen rules
                    // as in the group branch.
                    float sum = Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]);
                    if (sum == 0) {
                        finish();
                        setBroad(3);
                    } else {
                        if (((String) m).equals("1")) {
                            // When the server returns an auto group id, a toast is shown and the
                            // cashier gets that id together with a true flag; otherwise the
                            // cashier is opened with an empty id.
                            if (!TextUtils.isEmpty(info.group_activity_auto_id)) {
                                ToastUtils.showLong("自动拼团");
                                ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id,
                                        info.total_price, confirmOrderPost.order_type,
                                        getIntent().getStringExtra("goods_type"), "1", info.group_activity_auto_id, !TextUtils.isEmpty(info.group_activity_auto_id));
                            } else
                                ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, confirmOrderPost.order_type, getIntent().getStringExtra("goods_type"), "1", "");
                        } else {
                            if (payType.equals("1") || payType.equals("2")||payType.equals("3")) {
                                context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                        .putExtra("goods_type", "0")
                                        .putExtra("money", info.total_price)
                                        .putExtra("out_trade_no", info.order_number)
                                        .putExtra("pay_order_type", pay_order_type));
                                finish();
                            } else {
                                EventBus.getDefault().post(new MainItem(3));
                                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                            }
                        }
                    }
                }

            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Fetches a fresh quote and merges the rows kept locally into it, because the old list carries
     * the goods row, invoice and group id that the new list needs.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @SuppressLint("LongLogTag")
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo) throws Exception {


            // Only when the old list has its goods row at 3 and the new list its shop row at 2:
            // the group id is carried over, the goods row joins the shop's goods, and the goods
            // row is inserted at index 3, which moves every later row of the new list up by one
            // before the checks below.
            if (currentInfo.list.get(3).getClass().equals(OrderGoodItem.class) && orderInfo.list.get(2).getClass().equals(OrderShopItem.class)) {
                OrderGoodItem orderGoodItem = (OrderGoodItem) currentInfo.list.get(3);
                OrderShopItem orderShopItem = (OrderShopItem) orderInfo.list.get(2);
                orderShopItem.group_activity_id = group_activity_id;
                orderShopItem.goods.add(orderGoodItem);
                Log.e("orderShopItem--order_type: ", orderShopItem.order_type);
                Log.e("orderShopItem--group_activity_id: ", orderShopItem.group_activity_id);
                orderInfo.list.add(3, currentInfo.list.get(3));
            }

            // Keeps the invoice chosen earlier and recomputes the bottom row from the old goods
            // row, for example number 2 at price 49.5 gives total 99.0 and count 2.
            if (currentInfo.list.get(4).getClass().equals(OrderBottomItem.class) && orderInfo.list.get(4).getClass().equals(OrderBottomItem.class)) {
                OrderBottomItem orderBottomItem = (OrderBottomItem) orderInfo.list.get(4);
                orderBottomItem.invoice = ((OrderBottomItem) currentInfo.list.get(4)).invoice;
                orderBottomItem.total = ((OrderGoodItem) currentInfo.list.get(3)).number * ((OrderGoodItem) currentInfo.list.get(3)).price;
                orderBottomItem.count = ((OrderGoodItem) currentInfo.list.get(3)).number;
            }

            // Fills the public row with the same goods total, uses the goods id as id_set, and
            // takes order_type from the old shop row.
            if (orderInfo.list.get(5).getClass().equals(OrderPublicItem.class)) {

                OrderPublicItem orderPublicItem = (OrderPublicItem) orderInfo.list.get(5);

                orderPublicItem.total = ((OrderGoodItem) currentInfo.list.get(3)).number * ((OrderGoodItem) currentInfo.list.get(3)).price;
                orderPublicItem.id_set = ((OrderGoodItem) currentInfo.list.get(3)).goods_id;
                orderPublicItem.order_type = ((OrderShopItem) currentInfo.list.get(2)).order_type;

            }

            // Swaps in the new info and rebuilds the pay type dialog, because the old dialog still
            // holds the previous quote's pay type items.
            currentInfo = orderInfo;
            adapter.setList(currentInfo.list);
            shopPayTypeDialog = new ShopPayTypeDialog(context, currentInfo.shopPayTypeItem) {
                @Override
                public void onComplete(OrderShopItem shopItem) {
                    if (shopItem == null) {
                        return;
                    }
                    shopPayTypeDialog.notifyList();
                    adapter.notifyDataSetChanged();
                    adapter.accounting();
                    pay_order_type = shopItem.payType;
                }
            };
            // Recomputes the footer from the new quote, which is the only place a quantity change
            // reaches the displayed total.
            setBottomMoney(orderInfo);
        }
    });
    /**
     * Defaults to "1" until the pay type dialog reports a choice; it is only passed on to
     * OrderSuccessActivity.
     */
    private String pay_order_type = "1";

    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_order_submit_order) {
            // Ignores taps that Utils.notFastClick rejects, so a double tap cannot submit twice.
            if (!Utils.notFastClick()) return;
            // A new array on each click keeps shop entries from an earlier attempt out of this
            // request.
            confirmOrderPost.store_set = new JSONArray();
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                @Override
                public void onItem(Address item) {

                    // An address id is required unless the Address row's delivery type is "2";
                    // returning here ends the whole submit, because the remaining steps are nested
                    // inside this callback.
                    if (!item.payType.equals("2")) {
                        if (TextUtil.isNull(item.member_address_id)) {
                            ToastUtils.showShort("会员地址不可为空");
                            return;
                        }
                    }
                    confirmOrderPost.member_address_id = item.member_address_id;
                    confirmOrderPost.pay_channel = "1";
                    adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                        @Override
                        public void onItemList(List<OrderPublicItem> orderPublicItem) {
                            // Reads the red packet and platform coupon from the first public row,
                            // turning a null coupon into an empty string; the shop coupon is
                            // stored in jsonObject, not in the post.
                            confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                            confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(orderPublicItem.get(0).couponId) ? "" : orderPublicItem.get(0).couponId;
                            try {
                                jsonObject.put("member_shop_coupon_id", TextUtil.isNull(orderPublicItem.get(0).shopCouponId) ? "" : orderPublicItem.get(0).shopCouponId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
                            Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
                            Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + orderPublicItem.get(0).shopCouponId);
                            Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
                        }
                    });
                    // Builds one store entry per shop row; each shop is expected to hold its
                    // bottom row at goods index 0 and its goods row at index 1.
                    adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onItemList(List<OrderShopItem> orderShopItems) {
                            try {
                                for (int i = 0; i < orderShopItems.size(); i++) {
                                    OrderShopItem orderShopItem = orderShopItems.get(i);
                                    // A bad cast, a missing index or a JSON error is caught here
                                    // for the single shop, which is then skipped without being
                                    // sent.
                                    try {
                                        OrderGoodItem orderGoodItem = (OrderGoodItem) orderShopItem.goods.get(1);
                                        confirmOrderPost.order_type = orderShopItem.order_type;
                                        Log.e("orderType===", orderShopItem.order_type);
                                        confirmOrderPost.cut_activity_id = orderShopItem.cut_activity_id;
                                        confirmOrderPost.group_activity_id = orderShopItem.group_activity_id;
                                        Log.e("!!!!!!!1group_activity_id===", confirmOrderPost.group_activity_id);
                                        confirmOrderPost.id_set = orderGoodItem.goods_id;

                                        jsonObject.put("store_id", orderShopItem.shop_id);
                                        jsonObject.put("pay_type", orderShopItem.payType);
                                        jsonObject.put("products_id", products_id);
                                        jsonObject.put("goods_attr", orderGoodItem.goods_attr);
                                        jsonObject.put("quantity", "" + orderGoodItem.number);
                                        OrderBottomItem goodItem = (OrderBottomItem) orderShopItem.goods.get(0);
                                        jsonObject.put("message", goodItem.message);
                                        // Assigning payType here is what the submit callback later
                                        // reads to choose between the success screen and the main
                                        // screen.
                                        jsonObject.put("distribution_type", payType = goodItem.paytype);
                                        // take_id is only sent when the delivery type is "2";
                                        // every other type sends an empty string.
                                        jsonObject.put("take_id", goodItem.paytype.equals("2") ? goodItem.take_id : "");

                                        // With an invoice chosen, all invoice and consignee fields
                                        // go as a nested object with detail_type "0"; with none,
                                        // invoice_set is an empty string.
                                        if (goodItem.invoice.isChoose) {
                                            JSONObject invoice_set = new JSONObject();
                                            invoice_set.put("invoice_type", goodItem.invoice.choose_invoice_type);
                                            invoice_set.put("rise", goodItem.invoice.rise_type);
                                            invoice_set.put("rise_name", goodItem.invoice.rise_name);
                                            invoice_set.put("taxer_number", goodItem.invoice.identification);
                                            invoice_set.put("address", goodItem.invoice.invoice_address);
                                            invoice_set.put("phone", goodItem.invoice.invoice_phone);
                                            invoice_set.put("bank", goodItem.invoice.bank);
                                            invoice_set.put("account", goodItem.invoice.account);

                                            invoice_set.put("detail_type", "0");
                                            invoice_set.put("consignee_name", goodItem.invoice.consignee_name);
                                            invoice_set.put("consignee_phone", goodItem.invoice.person_mobile);
                                            invoice_set.put("address_province", goodItem.invoice.address_province);
                                            invoice_set.put("address_city", goodItem.invoice.address_city);
                                            invoice_set.put("address_area", goodItem.invoice.address_area);
                                            invoice_set.put("address_street", goodItem.invoice.address_street);
                                            invoice_set.put("address_details", goodItem.invoice.address_details);

                                            jsonObject.put("invoice_set", invoice_set);
                                        } else {
                                            jsonObject.put("invoice_set", "");
                                        }


                                        // For delivery type "0", a non-empty city_freight_msg is
                                        // shown and the return leaves the whole loop, so no
                                        // request is sent for this shop or any later one.
                                        if (goodItem.paytype.equals("0")) {
                                            if (!goodItem.city_freight_msg.equals("")) {
                                                ToastUtils.showShort(goodItem.city_freight_msg);
                                                return;
                                            }
                                        }

                                        // The same jsonObject instance is appended for every shop
                                        // row, so with several shops each entry in store_set holds
                                        // the values written last.
                                        confirmOrderPost.store_set.put(jsonObject);
                                        Log.e("json-key: ", jsonObject.toString());

                                        // execute runs inside the loop, once per shop row, each
                                        // time with the store_set built so far.
                                        confirmOrderPost.execute(orderShopItem.payType);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                }
            });
        }
    }


    /**
     * Unregisters before super.onDestroy so no event reaches the subscribers after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
