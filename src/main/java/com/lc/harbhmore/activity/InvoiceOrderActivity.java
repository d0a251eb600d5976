/*
 * Runs the confirm-order screen for an invoice order, then submits it. On layout init it reads the
 * store and attach ids from the intent and fixes channel, type and invoice attribute on the order
 * post. It then fetches order data through confirmOrderInvoicePost, whose callback stores
 * currentInfo, shows the freight total, builds the pay-type dialog and fills the adapter.
 * Address-change events copy the new address into both posts and fetch again. Pay-type events open
 * the dialog, so they need a finished fetch first. Submitting reads the address and shop items
 * from the adapter and posts one JSON entry per shop through confirmOrderPost, whose callback goes
 * to the zero-total path, the cashier screen or back to the main screen.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.lc.harbhmore.conn.ConfirmOrderInvoicePost;
import com.lc.harbhmore.conn.ConfirmOrderPost;
import com.lc.harbhmore.conn.InvoiceNoFrightGet;
import com.lc.harbhmore.dialog.ShopPayTypeDialog;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.ConfirmOrderChange;
import com.lc.harbhmore.eventbus.MainItem;
import com.lc.harbhmore.recycler.item.InvoiceOrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceOrderActivity extends BaseActivity {

    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;

    /**
     * Created in onAsyLayoutInit; the fetch callback and the submit flow both read from it.
     */
    public ConfirmOrderAdapter adapter; //确认订单列表
    public OrderInfo currentInfo; //订单总数据
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;//提交订单
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;//合计
    /**
     * Replaced with a fresh object for each shop during submit, so each entry added to store_set
     * is a separate object.
     */
    private JSONObject jsonObject = new JSONObject();
    private ShopPayTypeDialog shopPayTypeDialog;//配送类型dialog

    /**
     * Acts only on code 0; any other code is ignored without a toast, so the list stays as it was.
     */
    public ConfirmOrderInvoicePost confirmOrderInvoicePost = new ConfirmOrderInvoicePost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;

                setBottomMoney(currentInfo);

                //设置底部颜色
                ChangeUtils.setTextColor(mConfirmOrderPrice);
                ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);

                // Rebuilt on every successful fetch so it holds the latest shopPayTypeItem; a
                // non-null selection refreshes the list and calls accounting to recompute totals.
                shopPayTypeDialog = new ShopPayTypeDialog(InvoiceOrderActivity.this, currentInfo.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem item) {
                        if (item != null) {
                            adapter.notifyDataSetChanged();
                            adapter.accounting();
                        }
                    }
                };
                // setBottomMoney reads info.list directly, so the total is shown before the
                // adapter gets the list.
                adapter.setList(currentInfo.list);
            }
        }
    });

    private void setBottomMoney(OrderInfo info) {
        // Requires the last list element to be an InvoiceOrderBottomItem; an empty list or another
        // type there throws.
        InvoiceOrderBottomItem bottomItem = (InvoiceOrderBottomItem) info.list.get(info.list.size() - 1);
        float trueCount = bottomItem.freight;
        // Negative freight is clamped, e.g. -3.5 is shown as 0, so the total is never negative.
        if (trueCount <= 0) trueCount = 0;
        // The total shown is the freight alone, formatted by UtilFormat and styled by MoneyUtils.
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(trueCount), this));
    }

    /**
     * Reached from the zero-total order path with type 0; only type 0 opens the success screen,
     * calls setBroad(2) and closes this screen, while a failure code only shows the message.
     */
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String data, int type, Info info) throws Exception {
            if (info.code == 0) {
                if (type == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    setBroad(2);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * payType is the value passed to execute during submit, i.e. the shop's payType.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String data, int type, Object payType, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                // A total that parses to zero, e.g. "0.00", needs no payment, so it skips the
                // cashier and calls invoiceNoFrightGet instead.
                if (Float.valueOf(info.total_price) == 0) {
                    ToastUtils.showShort(info.message);
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    // Pay type "1" closes this screen and opens the cashier with the order number,
                    // id and total.
                    if (((String) payType).equals("1")) {
                        finish();
                        ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                    } else {
                        // Other pay types switch the main screen to item 3 and keep only
                        // MainActivity in the stack.
                        EventBus.getDefault().post(new MainItem(3));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                }
            } else ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and set up in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_confirm_order_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        setTitleName(getResources().getString(R.string.confirm_order));

        // The adapter must exist before the fetch below returns, because its callback calls
        // adapter.setList.
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));

        confirmOrderInvoicePost.store_id = getIntent().getStringExtra("store_id");//店铺id
        invoiceNoFrightGet.order_attach_id = getIntent().getStringExtra("order_attach_id");

        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.order_type = "1";
        // Intent type "0" maps to invoice_attr "2", any other value to "3"; the extra must be
        // present.
        confirmOrderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";

        // The first fetch carries no address id; one is added later through ConfirmOrderChange.
        confirmOrderInvoicePost.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange event) {
        // A null address is ignored; otherwise both posts get the same id, so the refetched data
        // and the submitted order agree.
        if (event.address != null) {
            confirmOrderPost.member_address_id = event.address.member_address_id;
            confirmOrderInvoicePost.member_address_id = event.address.member_address_id;
            confirmOrderInvoicePost.execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem event) {
        // shopPayTypeDialog is only assigned in the fetch callback, so it is null until a fetch
        // succeeds.
        shopPayTypeDialog.show();
    }

    @OnClick({R.id.invoice_confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_confirm_order_submit_order://发票提交订单
                // Reset on each tap, so entries from an earlier submit are not sent again.
                confirmOrderPost.store_set = new JSONArray();
                //获取会员地址
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                    @Override
                    public void onItem(Address item) {
                        // An empty address id stops the submit with a toast before any order post.
                        if (TextUtil.isNull(item.member_address_id)) {
                            ToastUtils.showShort("会员地址不可为空");
                            return;
                        }

                        confirmOrderPost.member_address_id = item.member_address_id;

                        //获取确认订单列表
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> list) {
                                try {
                                    // For each shop, builds one entry, appends it to store_set and
                                    // executes confirmOrderPost with that shop's payType;
                                    // store_set is not cleared between shops, so the second
                                    // execute carries two entries.
                                    for (int i = 0; i < list.size(); i++) {
                                        OrderShopItem item = list.get(i);
                                        try {
                                            // Only the first goods entry of each shop is used, and
                                            // its goods_id overwrites id_set on each pass.
                                            OrderGoodItem orderGoodItem = ((OrderGoodItem) item.goods.get(0));
                                            confirmOrderPost.id_set = orderGoodItem.goods_id;
                                            jsonObject = new JSONObject();
                                            jsonObject.put("member_shop_coupon_id", "");
                                            jsonObject.put("store_id", item.shop_id);//店铺id
                                            jsonObject.put("pay_type", item.payType);//支付类型
                                            jsonObject.put("products_id", item.products_id);//产品id
                                            jsonObject.put("goods_attr", orderGoodItem.goods_attr);//规格
                                            jsonObject.put("quantity", "" + orderGoodItem.number);//数量
                                            InvoiceOrderBottomItem bottomItem = (InvoiceOrderBottomItem) item.bottomItem;
                                            jsonObject.put("message", bottomItem.message);//订单留言
                                            // Delivery type is fixed at "3", and invoice_order_id
                                            // comes from the same intent extra as order_attach_id.
                                            jsonObject.put("distribution_type", "3");//配送方式
                                            jsonObject.put("take_id", "");
                                            jsonObject.put("invoice_order_id", getIntent().getStringExtra("order_attach_id"));
                                            jsonObject.put("is_invoice_template", "1");//是否为发票模板
                                            jsonObject.put("is_invoice", "0");//0:不开发票

                                            //判断是否有配送方式
                                            if (bottomItem.paytype.equals("0")) {
                                                ToastUtils.showShort(orderGoodItem.title + "暂无配送方式");
                                                return;
                                            }

                                            confirmOrderPost.store_set.put(jsonObject);

                                            Log.e("onItemList: ", confirmOrderPost.toString());

                                            confirmOrderPost.execute(item.payType);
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
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
