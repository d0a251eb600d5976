/*
 * Lists the user's orders for one state, with pull-to-refresh and paging. A tab calls state() and
 * an OrderItem event calls load(); these set the request's state and page and run MyOrderListPost.
 * Its callback stores the reply as currentInfo, replaces the list on page 1 or appends on later
 * pages, and turns load-more on or off from the totals. state() is protected so a subclass can fix
 * the state, and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyOrderListPost;
import com.lc.harbhmore.deleadapter.MyOrderGoodView;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

/**
 * 我的订单: the user's orders by state (全部, 待付款, 待发货, 待收货, 已完成; the extra "state" picks the tab), a
 * goods line a row; a row opens its order's details.
 */
public class PrivateStoreOrderActivity extends BaseActivity {

    protected SmartRefreshLayout smartRefreshLayout;
    protected OrderFiveTabBar tabBar;
    /**
     * Reply for the last page loaded, null until the first reply; onLoadMore reads its page and
     * totals to choose the next page.
     */
    private MyOrderListPost.Info currentInfo;
    private MyOrderGoodView goodView;

    protected MyOrderListPost orderListPost = new MyOrderListPost(new AsyCallBack<MyOrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyOrderListPost.Info info) throws Exception {
            currentInfo = info;
            // More pages remain while total exceeds the rows shown so far: with total 25 and
            // per_page 10, page 2 gives 25 > 20, so load-more stays on, and page 3 gives 25 > 30,
            // so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // type is the value load() passed: 0 for page 1, which replaces the list; a later page
            // appends a new view holding that page's rows.
            if (type == 0) {
                setList(goodView = new MyOrderGoodView(PrivateStoreOrderActivity.this, info.list, "1"));
            } else {
                goodView = new MyOrderGoodView(PrivateStoreOrderActivity.this, info.list, "1");
                addList(goodView);
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped because this one callback serves refresh and load-more
            // alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_store_order);
        setTitleName(getResources().getString(R.string.my_order));
        initRecyclerview((MyRecyclerview) findViewById(R.id.private_order_rec));
        smartRefreshLayout = findViewById(R.id.private_order_refreshLayout);
        tabBar = findViewById(R.id.private_order_tab);
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Checked again here because currentInfo may be null or already on the last page;
                // in that case no request runs to reach onEnd, so the spinner is stopped by hand.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    load(currentInfo.current_page + 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The tabs come first, without a listener, so only the tab of the state asked for loads.
        tabBar.initTab(Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成"), 4);
        tabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                state(0);
            }

            @Override
            public void onClick2() {
                state(1);
            }

            @Override
            public void onClick3() {
                state(2);
            }

            @Override
            public void onClick4() {
                state(3);
            }

            @Override
            public void onClick5() {
                state(4);
            }

            @Override
            public void onClick6() {
            }
        });
        // The "state" extra is used as a child index of the tab bar, 0 to 4 for the five tabs; an
        // index with no child falls back to the first tab, and clicking it starts the first load.
        View tab = tabBar.getChildAt(getIntent().getIntExtra("state", 0));
        tabBar.onClick(tab != null ? tab : tabBar.getChildAt(0));
    }

    protected void state(int state) {
        orderListPost.state = state;
        load(1);
    }

    private void load(int page) {
        orderListPost.page = page;
        // Page 1 is sent as type 0 and later pages as type 1, the value onSuccess uses to choose
        // between replacing and appending.
        orderListPost.execute(context, false, page == 1 ? 0 : 1);
    }

    /** An order changed on its details screen. */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        // Reloads from page 1 in the current state, dropping any later pages already shown.
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
