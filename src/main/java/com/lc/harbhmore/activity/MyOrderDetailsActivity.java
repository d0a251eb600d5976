/*
 * Shows one order loaded by MyOrderDetailsPost, using the integral_order_id extra as the
 * order_attach_id. It fills the status, address, store, amount and number views and the goods
 * list, and gives the order's status, is_invoice and sale_after_status to OrderDetailFunctionBar.
 * Cancel, confirm and delete go through three posts that share the changed callback; the other
 * buttons open screens built from currentInfo. Any OrderItem on the EventBus, including the one
 * changed posts, reloads the details. The activity is registered from onAsyLayoutInit until
 * onDestroy.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CancelOrderPost;
import com.lc.harbhmore.conn.ConfirmTakePost;
import com.lc.harbhmore.conn.DeleteOrderGet;
import com.lc.harbhmore.conn.MyOrderDetailsPost;
import com.lc.harbhmore.deleadapter.MyOrderGoodView;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.OrderDetailsInfo;
import com.lc.harbhmore.entity.RefundItemData;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.utils.StateUtils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderDetailFunctionBar;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单详情 of order integral_order_id (its order_attach_id): status, address, goods, amounts and number, and
 * the buttons its status offers (cancel, pay, the track, confirm receipt, review, delete, its invoice, a refund).
 */
public class MyOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar orderFunctionBar;

    /**
     * The last reply with code 0. It stays null until that first reply, and a later failed reply
     * keeps the previous one.
     */
    public OrderDetailsInfo currentInfo;

    private MyOrderDetailsPost orderDetailsPost = new MyOrderDetailsPost(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {
            // A non-zero code shows the server's message and leaves the screen and currentInfo
            // unchanged.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            currentInfo = info;
            ((TextView) findViewById(R.id.order_details_status)).setText(StateUtils.getStateTitle(info.status));
            ((TextView) findViewById(R.id.order_details_address)).setText(info.address_address);
            ((TextView) findViewById(R.id.order_details_store)).setText(info.store_name);
            ((TextView) findViewById(R.id.order_details_money)).setText("实付款: ¥" + info.infoOrderShopItem.subtotal_price
                    + " (含运费 ¥" + info.infoOrderShopItem.subtotal_freight_price + ")");
            ((TextView) findViewById(R.id.order_details_number)).setText("订单编号: " + info.order_attach_number);
            // Rebuilds the goods list from the reply on every load, then redraws it.
            setList(new MyOrderGoodView(MyOrderDetailsActivity.this, info.aList, "0"));
            notifyDate();
            // The bar decides from these three values which buttons to offer.
            orderFunctionBar.setStatus(info.status, info.is_invoice, info.sale_after_status);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd stops the refresh indicator after every reply, including a failed code.
            smartRefreshLayout.finishRefresh();
        }
    });

    /** After a change the list screens reload (OrderItem), and so do these details unless the order is gone. */
    private AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Only delete runs with type 1, so only a deletion closes the screen; cancel and
                // confirm stay open and reload through the OrderItem event.
                if (type == 1) {
                    finish();
                }
                EventBus.getDefault().post(new OrderItem());
            }
        }
    };
    /**
     * All three posts report to the same callback and are told apart by the type each execute
     * passes.
     */
    private CancelOrderPost cancelOrderPost = new CancelOrderPost(changed);
    private ConfirmTakePost confirmTakePost = new ConfirmTakePost(changed);
    private DeleteOrderGet deleteOrderGet = new DeleteOrderGet(changed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_order_details);
    }

    /** The order changed here or on a screen opened from here (a refund asked). */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        // Skips the reload once the screen is finishing, such as right after a delete, when this
        // same event still arrives.
        if (!isFinishing()) {
            orderDetailsPost.execute();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered only after the layout and bindings exist, because the handler uses the posts
        // and the views they fill.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.order_details));
        initRecyclerview(recyclerview);
        // Only refresh is offered, because the screen shows a single order.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsPost.execute();
            }
        });
        // One id is used for all three action posts, the detail request, the refund, the track and
        // the invoice screens.
        final String id = getIntent().getStringExtra("integral_order_id");
        cancelOrderPost.order_attach_id = id;
        confirmTakePost.order_attach_id = id;
        deleteOrderGet.order_attach_id = id;
        orderFunctionBar.setOnOrderDetailCallBack(new OrderDetailFunctionBar.OnOrderDetailCallBack() {
            @Override
            public void onCancel() {
                cancelOrderPost.execute(context, true);
            }

            @Override
            public void onPay() {
                // Passes the order number, the id and the subtotal price from the last loaded
                // details to the cashier screen.
                ShouYinActivity.StartActivity(context, "0", currentInfo.order_attach_number, id,
                        currentInfo.infoOrderShopItem.subtotal_price, "1", "0", "1", "");
            }

            @Override
            public void onLogistics() {
                startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", currentInfo.express_value)
                        .putExtra("express_number", currentInfo.express_number)
                        .putExtra("integral_order_id", id)
                        .putExtra("status", "order"));
            }

            @Override
            public void onTake() {
                confirmTakePost.execute(context, true);
            }

            @Override
            public void onDelete() {
                deleteOrderGet.execute(context, true, 1);
            }

            @Override
            public void onEvaluate() {
                startActivity(new Intent(context, EvaluateSuccessActivity.class).putExtra("status", "0"));
            }

            @Override
            public void onRefund() {
                // The refund kinds offered follow where the goods are: "1" not sent, "2" on the way, "3" arrived.
                MyOrderGoodItem goods = currentInfo.aList.get(0);
                // Built from the first goods row only, with the order id as order_goods_id. For
                // example, status "5" gives "1", "3" gives "2", and any other status gives "3".
                RefundItemData item = new RefundItemData();
                item.goods_name = goods.goods_name;
                item.file = goods.file;
                item.attr = goods.goods_attr;
                item.order_goods_id = id;
                item.distribution_type = goods.distribution_type;
                item.status = "5".equals(currentInfo.status) ? "1" : "3".equals(currentInfo.status) ? "2" : "3";
                startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", item));
            }

            @Override
            public void onRefundDetails() {
                startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id", id));
            }

            @Override
            public void onLookInvoice() {
                // The store id comes from the order's shop item, so this needs details that have
                // already loaded.
                startActivity(new Intent(context, InvoiceDetailsActivity.class)
                        .putExtra("order_attach_id", id)
                        .putExtra("store_id", currentInfo.infoOrderShopItem.store_id));
            }
        });
        // Set before the first execute(); refresh and the OrderItem handler reuse the same field.
        orderDetailsPost.order_attach_id = id;
        orderDetailsPost.execute();
    }
}
