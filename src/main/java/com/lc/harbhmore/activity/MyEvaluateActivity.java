/*
 * Lists the user's own reviews page by page in a recycler view with two filter tabs. Setup waits
 * for onAsyLayoutInit, which binds the views, builds the tabs, hooks pull-to-refresh and
 * load-more, and registers for OrderItem events; onDestroy unregisters. Every load goes through
 * the one couponListPost object: the caller sets its page, and for tabs its type, then executes.
 * onSuccess either builds a new adapter or appends to the existing one, depending on the type it
 * receives, and currentInfo keeps the last good page so load-more can work out the next page
 * number. An empty first page shows an empty-state view in place of the list.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyEvaluateListPost;
import com.lc.harbhmore.deleadapter.MyEvalauateAdapter;
import com.lc.harbhmore.entity.MyEvaluateInfo;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {


    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;

    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;
    /**
     * Tab label strings handed to orderFiveTabBar.initTab.
     */
    public List<String> list = new ArrayList<>();

    /**
     * The last response with code 0; it stays null until then, and load-more treats null as
     * nothing more to load.
     */
    public MyEvaluateInfo currentInfo;

    private MyEvalauateAdapter myEvalauateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; the views are bound and set up later in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_my_evaluate);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, so no bound field may be used before this callback runs.
        ButterKnife.bind(this);
        list.add("全部评价");
        list.add("有图评价");

        setTitleName(getResources().getString(R.string.wdpj));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A next page exists only while the total is greater than the records already
                // covered: with total 25 and per_page 10, page 2 covers 20, so page 3 is
                // requested; on page 3, 30 is not below 25, so the indicators are just closed.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    couponListPost.page = currentInfo.current_page + 1;
                    // The last argument is 1 here and 0 for first-page loads; onSuccess appends
                    // when its type is not 0 and builds a new list when it is 0.
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and keeps the type filter last set by a tab.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });

        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                couponListPost.page = 1;
                // A tab switch resets to page 1 and changes only the type filter: "0" for the
                // first tab, "1" for the second.
                couponListPost.type="0";
                couponListPost.execute();
            }

            @Override
            public void onClick2() {
                couponListPost.page = 1;
                couponListPost.type="1";
                couponListPost.execute();
            }

            // The remaining callbacks are left empty; only two labels are given to the tab bar.
            @Override
            public void onClick3() {

            }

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
        orderFiveTabBar.initTab(list, 1);
        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this,1.0F));
        ChangeUtils.setTextColor(mEvaluateMyXpl);
        // Registration sits here rather than in onCreate, so events arrive only after the views
        // are bound; onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    /** A review sent (an order changed) shows here. */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        // Reloads page 1 with 0 as the last argument, the same as a pull-to-refresh, so the list
        // is rebuilt rather than extended.
        couponListPost.page = 1;
        couponListPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.evaluate_my_xpl)
    public void onClick() {
        startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }


    /**
     * Shared by refresh, load-more, tab switches and the event handler; page and type are fields
     * on this object, so each caller sets them before calling execute.
     */
    public MyEvaluateListPost couponListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo info) throws Exception {
            // A response with a non-zero code changes neither the list nor currentInfo.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while more pages remain, by the same test as onLoadMore,
                // and pull-to-refresh is turned off when total is 0.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    // On an empty first page no adapter is built; an empty-state view with the
                    // no-reviews image and text is shown instead, keyed to MyEvaluateListPost.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, asyList);

                    } else {
                        // A new adapter replaces the old one, so earlier pages are dropped.
                        myEvalauateAdapter = new MyEvalauateAdapter(context, info.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    // Later pages are added to the existing adapter's wntjItem list, and the whole
                    // list is redrawn.
                    myEvalauateAdapter.wntjItem.addAll(info.list);
                    myEvalauateAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators after each request so that neither a pull nor a load-more
            // keeps spinning.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });


}
