/*
 * Shows the detail screen for one points order. The order id comes from the launching intent, and
 * a detail request fills three list rows (title, goods, express) and sets the bottom action bar
 * from the order status. Pull-to-refresh repeats the request. The last successful response is kept
 * in currentInfo, which the logistics and confirm-receipt actions read, so those actions depend on
 * a detail load having succeeded first. Confirming receipt posts an OrderItem event on EventBus
 * and reloads the details, and a LogisticsDetailEvent opens the logistics screen.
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
import com.lc.harbhmore.conn.IntegralConfirmTakePost;
import com.lc.harbhmore.conn.IntegralOrderDetailsPost;
import com.lc.harbhmore.deleadapter.IntegralOrderExpressView;
import com.lc.harbhmore.deleadapter.IntegralOrderGoodView;
import com.lc.harbhmore.deleadapter.JFOrderTitleView;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.IntegralOrderDetailsInfo;
import com.lc.harbhmore.eventbus.LogisticsDetailEvent;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.recycler.item.LogisticsGoodItem;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 积分订单详情
public class IntegralOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;//标题

    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;//recyclerview

    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新

    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;

    //获取积分订单详情
    private IntegralOrderDetailsPost orderDetailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralOrderDetailsInfo info) throws Exception {
            // Responses with a nonzero code are ignored, which leaves currentInfo and the list as
            // they were; onEnd still stops the refresh indicators.
            if (info.code == 0) {
                currentInfo = info;
                // Only statuses 5, 6 and 7 change the action bar. Any other status keeps whatever
                // setType was last applied, because there is no else branch.
                if ("5".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("7", "3", "0", "-1");
                } else if ("6".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("2", "3", "0", "-1");
                } else if ("7".equals(info.orderTitleItem.status)) {
                    orderFunctionBar.setType("9", "1", "0", "-1");
                }
                // Rows are built only when the request tag is 0. The title view goes through
                // setList, and the goods and express views follow it through addList, in that
                // order.
                if (what == 0) {
                    setList(new JFOrderTitleView(context, info.orderTitleItem));
                    addList(new IntegralOrderGoodView(context, info.goodItem));
                    addList(new IntegralOrderExpressView(context, info.orderExpressItem));
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every request, successful or not, so both animations stop even when the
            // response code is rejected.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    //积分确认收货
    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is toasted whatever the code, but only code 0 goes on.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posting OrderItem lets subscribers such as IntegralRecordActivity reload their
                // first page. The detail request then runs again so the status and action bar
                // reflect the received order.
                EventBus.getDefault().post(new OrderItem());
                orderDetailsPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_order_details);
    }
    /**
     * Holds the last detail response with code 0. It is null until the first such response
     * arrives, and the logistics, confirm-receipt and LogisticsDetailEvent handlers read it.
     */
    public IntegralOrderDetailsInfo currentInfo;
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhxq));
        // Registered after the async layout is ready, so onEventDetail only fires once the views
        // are bound; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Load-more is switched off because the screen shows a single order; if onLoadMore still
        // fires, it just closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsPost.execute(context, false);
            }
        });
        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onPay() {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onLogistics() {
                // Builds a one-item goods list from the current order's thumbnail, title and price
                // so the logistics screen receives the product with the tracking data.
                List<LogisticsGoodItem> list = new ArrayList<>();
                LogisticsGoodItem goods = new LogisticsGoodItem();
                goods.thumb = currentInfo.goodItem.thumb_img;
                goods.title = currentInfo.goodItem.title;
                // An empty or non-positive price shows points only. For example, integral "100" with
                // price "9.9" gives "100积分+¥9.9", while price "0" gives "100积分".
                if (!TextUtil.isNull(currentInfo.goodItem.price) && Float.valueOf(currentInfo.goodItem.price) > 0) {
                    goods.price = currentInfo.goodItem.integral + "积分+¥" + currentInfo.goodItem.price;
                } else {
                    goods.price = currentInfo.goodItem.integral + "积分";
                }
                list.add(goods);
                // The raw ArrayList goes in as a Serializable extra, together with the express
                // value and number, the order id held by the detail request, and the fixed status
                // "integral".
                context.startActivity(new Intent(context,
                        LogisticsDetailsActivity.class)
                        .putExtra("express_value", currentInfo.orderTitleItem.express_value)
                        .putExtra("express_number", currentInfo.orderTitleItem.express_number)
                        .putExtra("shop_goods", (ArrayList) list)
                        .putExtra("integral_order_id", orderDetailsPost.order_id)
                        .putExtra("status", "integral"));
            }

            @Override
            public void onTake() {
                // Copies order_attach_id from the loaded details into the request before
                // executing, so this needs a successful detail load; on success the callback above
                // reloads this page.
                confirmTakePost.order_attach_id = currentInfo.order_attach_id;
                confirmTakePost.execute(context,true);
            }

            @Override
            public void onDelivery() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefund() {

            }

            @Override
            public void onRefundDetails() {

            }

            @Override
            public void navigation() {

            }

            @Override
            public void onEvaluate() {

            }

            @Override
            public void onPoorGoods() {

            }

            @Override
            public void onLookInvoice() {

            }

            @Override
            public void onReplyInvoice() {

            }

        });
        // The id must be stored on the request before the first execute, because refresh and both
        // logistics intents reuse this same field.
        orderDetailsPost.order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute(context, true);
    }


    @Subscribe
    public void onEventDetail(LogisticsDetailEvent event) {
        // Unlike onLogistics, this path sends no shop_goods list, only the express fields, order
        // id and status.
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                .putExtra("express_value", currentInfo.orderTitleItem.express_value)
                .putExtra("express_number", currentInfo.orderTitleItem.express_number)
                .putExtra("integral_order_id", orderDetailsPost.order_id)
                .putExtra("status", "integral"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
