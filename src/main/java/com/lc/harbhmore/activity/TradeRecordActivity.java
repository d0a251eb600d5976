/*
 * Shows a paged list of usage records with pull-to-refresh and load-more. initData works out the
 * page number and passes a what value through TradeRecordPost. The callback replaces the adapter
 * data when what is 0 and appends it for any other value. A failed load-more moves the page back,
 * and every request ends both refresh states. current_page is the state shared by the request
 * trigger and the callback, and the empty view is attached only when a request ends with no rows.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.TradeRecordAdapter;
import com.lc.harbhmore.conn.TradeRecordPost;
import com.lc.harbhmore.entity.TradeRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class TradeRecordActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TradeRecordAdapter mTradeRecordAdapter;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;

    /**
     * what echoes the value initData passed to execute: 0 for the first page or a refresh, and 1
     * for a load-more.
     */
    TradeRecordPost mContributionIndexPost = new TradeRecordPost(new AsyCallBack<TradeRecordBean>() {
        @Override
        public void onSuccess(String toast, int what, TradeRecordBean tradeRecordBean) throws Exception {
            super.onSuccess(toast, what, tradeRecordBean);
            // Load-more stays on only while rows remain beyond the current page. For example,
            // total 25 with per_page 10 at page 2 gives 25 > 20, so it stays enabled; at page 3,
            // 25 > 30 is false and it is turned off.
            smartRefreshLayout.setEnableLoadMore(tradeRecordBean.data.total > tradeRecordBean.data.current_page * tradeRecordBean.data.per_page);
            Log.i("i", "onSuccess: " + tradeRecordBean.data.data.size());
            if (what == 0) {
                mTradeRecordAdapter.setNewData(tradeRecordBean.data.data);
            } else {
                mTradeRecordAdapter.addData(tradeRecordBean.data.data);
            }

        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed load-more had already advanced current_page, so it steps back and the next
            // load-more asks for the same page again. A failed refresh stays on page 1.
            if (what != 0) {
                current_page = current_page - 1;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // The empty view is set only when the adapter holds no rows after a request, for
            // example when the first page returns zero records.
            if (mTradeRecordAdapter.getData().size() == 0) {
                mTradeRecordAdapter.setEmptyView(emptyView);
            }
        }
    });
    /**
     * A 1-based page index shared by initData and the failure handler.
     */
    private int current_page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        ButterKnife.bind(this);
        setTitleName("使用记录");
        initRecyclerView();
        initSmartRefreshLayout();
        initData(0);
    }

    /**
     * A value of 0 resets to page 1, and any other value moves to the next page; for example, from
     * page 2, initData(1) requests page 3.
     */
    private void initData(int what) {
        if (what == 0) {
            current_page = 1;
        } else {
            current_page = current_page + 1;
        }
        mContributionIndexPost.page = current_page;
        mContributionIndexPost.execute(what);
    }

    private void initSmartRefreshLayout() {
        // Load-more starts off, and a successful response turns it on only when more pages exist.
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
        // Inflated without a parent view; the adapter shows it only when onEnd finds no data.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mTradeRecordAdapter = new TradeRecordAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mTradeRecordAdapter);
    }
}
