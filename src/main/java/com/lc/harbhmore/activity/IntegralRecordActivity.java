/*
 * Lists points-exchange orders, filtered by a tab bar whose first three tabs set the request
 * status to 1, 2 or 3 and reload page 1. Responses tagged 0 replace the list or show an empty
 * placeholder, and responses tagged 1 append a further page to the existing adapter. currentInfo
 * keeps the latest successful response and decides whether load-more is allowed. Pull-to-refresh
 * and any OrderItem event reload page 1 with whatever status was last chosen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ExchangeRecoverdPost;
import com.lc.harbhmore.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.harbhmore.entity.IntegralOrderDetailsList;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分兑换记录
 */
public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.message_tab)
    OrderFiveTabBar mCouponTab;

    @BindView(R.id.title_name)
    TextView mTitleName;//标题

    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerview;//recyclerview

    @BindView(R.id.integral_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新
    private ExchangeRecordGoodAdapter adapter;
    /**
     * Holds the tab labels. They are filled in onAsyLayoutInit before initTab is called, and their
     * order matches onClick1 to onClick3.
     */
    public List<String> list = new ArrayList<>();

    //兑换记录
    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int what, IntegralOrderDetailsList pointsMallOrderItemList) throws Exception {
            // Nonzero codes are ignored, though onEnd still stops the indicators.
            if (pointsMallOrderItemList.code == 0) {
                currentInfo = pointsMallOrderItemList;
                if (what == 0) {
                    // Load-more stays on while total exceeds the items the loaded pages cover.
                    // With total 25, current_page 2 and per_page 10, 25 > 20 turns it on; at
                    // current_page 3, 25 > 30 is false, so it turns off.
                    smartRefreshLayout.setEnableLoadMore(pointsMallOrderItemList.result.total > pointsMallOrderItemList.result.current_page * pointsMallOrderItemList.result.per_page);
                    // Refresh is disabled when the chosen filter has no orders at all.
                    smartRefreshLayout.setEnableRefresh(pointsMallOrderItemList.result.total != 0);
                    // An empty first page shows the placeholder image and text instead of building
                    // an adapter.
                    if (pointsMallOrderItemList.result.data.size() == 0) {  //空布局
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.zwdhjl);
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class, asyList);
                    } else {
                        adapter = new ExchangeRecordGoodAdapter(context, pointsMallOrderItemList.result.data);
                        setList(adapter);
                    }
                } else {
                    // Tag 1 comes only from onLoadMore and appends to the adapter made by an
                    // earlier tag-0 response.
                    adapter.wntjItem.addAll(pointsMallOrderItemList.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record);
    }
    public IntegralOrderDetailsList currentInfo;
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        list.add("待发货");
        list.add("待收货");
        list.add("已完成");
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Applies the same page test as onSuccess before asking for current_page + 1 with
                // tag 1; otherwise it closes the indicators at once. A null currentInfo, before
                // any successful response, also takes the else path.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 with tag 0 so the adapter is rebuilt, keeping the status set
                // by the last tab.
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });

        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Each tab resets to page 1 before changing status, so the new filter starts from
                // its first page.
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.status = 1;
                exchangeRecoverdPost.execute(context, true, 0);
            }

            @Override
            public void onClick2() {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.status = 2;
                exchangeRecoverdPost.execute(context, true, 0);
            }

            @Override
            public void onClick3() {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.status = 3;
                exchangeRecoverdPost.execute(context, true, 0);
            }

            // Tabs four to six have no action here.
            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mCouponTab.initTab(list, 2);
    }


    /**
     * POSTING delivers on the posting thread, so this reload starts on whichever thread posted the
     * OrderItem, such as the confirm-receipt callback of the order detail screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
