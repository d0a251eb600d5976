/*
 * Shows the user's team: summary totals at the top and a paged member list that
 * DistributionMyFansPost loads into MyTeamAdapter. Pull-to-refresh, load-more and the three sort
 * tabs all go through initData. The tabs first set order and sort on the shared request object. A
 * refresh (0) restarts at page 1 and its result replaces the list, while a load-more (1) asks for
 * the next page and its result is appended. onCreate builds the adapter before the first request,
 * because every callback uses mMyTeamAdapter.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyTeamAdapter;
import com.lc.harbhmore.conn.DistributionMyFansPost;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.top_num_txt)
    TextView top_num_txt;
    @BindView(R.id.middle_num_txt)
    TextView middle_num_txt;
    @BindView(R.id.bottom_txt)
    TextView bottom_txt;
    @BindView(R.id.my_team_tab)
    OrderFiveTabBar my_team_tab;
    private MyTeamAdapter mMyTeamAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * One request object serves every load, so the order and sort values set by a tab stay in
     * place for later refreshes and load-mores until another tab changes them.
     */
    DistributionMyFansPost mDistributionMyFansPost = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionMyFansPost.Info info) throws Exception {
            super.onSuccess(toast, what, info);
            // The summary texts are overwritten on every successful page, not only on page 1.
            top_num_txt.setText(info.top_list.count3);
            bottom_txt.setText("一级团队人数：" + info.top_list.count4 + "人" + "\t\t" + "二级团队人数：" + info.top_list.count5 + "人");
            String textColor = BaseApplication.BasePreferences.getMainTextColorString();
            middle_num_txt.setText(TextUtil.getHtmlTextview(textColor, "累计获得金额：", info.top_list.count2, "\t\t\t\t" + "累计购买数量：", info.top_list.count1));
            // Load-more stays enabled only while rows remain beyond the pages fetched so far. With
            // total 25 and per_page 10, page 2 gives 25 > 20, so it stays on; page 3 gives 25 >
            // 30, false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // what carries the refresh value that initData passes to execute, so 0 means a reload
            // from page 1 and anything else means an appended page.
            if (what == 0) {
                mMyTeamAdapter.setNewData(info.list);
            } else {
                mMyTeamAdapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed load-more undoes the increment made in initData, so the next load-more asks
            // for the same page again. A failed refresh leaves the page at 1.
            if (what != 0) {
                current_page--;
            }
            // On failure the top totals show zeros and the list keeps whatever rows it already
            // had.
            top_num_txt.setText("0");
            String textColor = BaseApplication.BasePreferences.getMainTextColorString();
            middle_num_txt.setText(TextUtil.getHtmlTextview(textColor, "累计获得福利红包：", "0", "\t\t\t\t" + "累计购买数量：", "0"));
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // onEnd runs after success and after failure, so the empty view is attached after the
            // first request whatever its outcome.
            mMyTeamAdapter.setEmptyView(emptyView);
        }
    });

    /**
     * 1-based page of the latest request. initData(0) resets it and initData(1) advances it; a
     * failed load-more steps it back.
     */
    int current_page = 1;
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tuan_dui));
        initRecyclerView();
        initSmartRefreshLayout();
        initOrderFiveTabBar();
        initData(0);
    }


    /**
     * Any value other than 0 counts as load-more and advances the page by one. That value is also
     * forwarded to execute, where the callbacks read it back as what.
     */
    private void initData(int refresh) {
        if (refresh == 0) {
            current_page = 1;
        } else {
            current_page++;
        }

        // The page must be set on the shared request before execute, since the request object
        // carries it.
        mDistributionMyFansPost.page = current_page;
        mDistributionMyFansPost.execute(refresh);
    }

    private void initSmartRefreshLayout() {
        // Load-more starts off and is switched on only by onSuccess once a response shows more
        // rows remain.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(0);
            }
        });
    }


    private void initRecyclerView() {
        // The empty view is inflated without a parent, so the adapter can host it later.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list; rows arrive only through setNewData or addData in
        // the callbacks.
        mMyTeamAdapter = new MyTeamAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mMyTeamAdapter);

    }

    /**
     * Three labels fill the tab bar. Only the first three click callbacks change the query: each
     * sets an order and sort code pair and reloads from page 1, while onClick4 to onClick6 do
     * nothing.
     */
    private void initOrderFiveTabBar() {
        list.add("加入日期");
        list.add("累计收益");
        list.add("订单数量");
        my_team_tab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                mDistributionMyFansPost.order = "3";
                mDistributionMyFansPost.sort = "2";
                initData(0);
            }

            @Override
            public void onClick2() {
                mDistributionMyFansPost.order = "2";
                mDistributionMyFansPost.sort = "1";
                initData(0);
            }

            @Override
            public void onClick3() {
                mDistributionMyFansPost.order = "1";
                mDistributionMyFansPost.sort = "1";
                initData(0);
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
        // The labels are added to list before initTab is called, so the tab bar receives all
        // three.
        my_team_tab.initTab(list, 2);
    }
}
