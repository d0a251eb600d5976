/*
 * Shows a paged list of contribution exchange records beneath a horizontal snap-paging card strip,
 * both filled from one list request. initData picks the page, and the request's callback pushes
 * the reply into the two adapters. The pull-to-refresh and load-more gestures and an EventBus
 * event all lead back into initData. Views must be bound and both adapters created before the
 * first request, since every callback writes to them.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyContributionChildViewAdapter;
import com.lc.harbhmore.adapter.MyContributionHorizontalAdapter2;
import com.lc.harbhmore.conn.ContributionExchange_listPost;
import com.lc.harbhmore.entity.ContributionExchange_listBean;
import com.lc.harbhmore.eventbus.MyContributionChildView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换贡献值页面
 */
public class MyContributionChildViewActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView horizontal_recycler_view;
    private MyContributionChildViewAdapter mMyContributionChildViewAdapter;
    MyContributionHorizontalAdapter2 mMyContributionHorizontalAdapter;
    private TextView emptyTv;
    private ImageView emptyImg;
    private View emptyView;
    ContributionExchange_listBean current_info;

    public String dollar_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contribution_child_view);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; any posted MyContributionChildView event
        // reloads from page 1 on the main thread.
        EventBus.getDefault().register(this);
        setTitleName("兑换" + getResources().getString(R.string.contribution));
        initRecyclerView();
        initHorizontalRecyclerView();
        initSmartRefreshLayout();
        initData(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyContributionChildView response) {
        initData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * isPush 0 restarts at page 1, and any other value advances one page. The value goes to
     * execute, and the callback treats a type of 0 the same way, replacing rows instead of
     * appending them.
     */
    private void initData(int isPush) {
        if (isPush == 0) {
            current_page = 1;
        } else {
            current_page++;
        }
        mContributionExchange_listPost.page = current_page;
        mContributionExchange_listPost.execute(isPush);
    }

    /**
     * Page last requested; it is advanced before the request is sent and rolled back in onFail
     * when a load-more fails.
     */
    int current_page = 1;

    private void initSmartRefreshLayout() {
        // Load-more is off until a reply shows a further page; pull-to-refresh
        // always reloads page 1.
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

    /**
     * Created during field initialisation, before onCreate runs; it only touches views inside its
     * callbacks, which follow a call to initData.
     */
    ContributionExchange_listPost mContributionExchange_listPost = new ContributionExchange_listPost(new AsyCallBack<ContributionExchange_listBean>() {
        @Override
        public void onSuccess(String toast, int type, ContributionExchange_listBean t) throws Exception {
            super.onSuccess(toast, type, t);
            current_info = t;
            // Load-more stays on only while rows remain past the current page: with total 25 and
            // per_page 10, page 1 gives 25 > 10 and page 2 gives 25 > 20 (on), then page 3 gives
            // 25 > 30 (off).
            smartRefreshLayout.setEnableLoadMore(t.data.list_two.total > t.data.list_two.current_page * t.data.list_two.per_page);
            // A restart also refreshes the card strip; appends leave the strip as it is.
            if (type == 0) {
                mMyContributionHorizontalAdapter.setNewData(t.data.cardList);
                mMyContributionChildViewAdapter.setNewData(t.data.list_two.data);
            } else {
                mMyContributionChildViewAdapter.addData(t.data.list_two.data);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Undoes the increment from initData so the next load-more asks for the same page
            // again, e.g. a move from 2 to 3 that fails goes back to 2; a failed restart keeps
            // page 1.
            if (type != 0) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are finished here whichever gesture triggered the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // The placeholder is attached only when the list still has no rows after a reply.
            if (mMyContributionChildViewAdapter.getData().size() == 0) {
                mMyContributionChildViewAdapter.setEmptyView(emptyView);
            }
        }
    });

    private void initHorizontalRecyclerView() {
        LinearLayoutManager hlinearLayoutManager = new LinearLayoutManager(context);
        horizontal_recycler_view.setLayoutManager(hlinearLayoutManager);
        hlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Each fling on the strip settles on a single card.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(horizontal_recycler_view);
        horizontal_recycler_view.setHasFixedSize(false);
        horizontal_recycler_view.setNestedScrollingEnabled(false);
        mMyContributionHorizontalAdapter = new MyContributionHorizontalAdapter2(context, new ArrayList<>());
        horizontal_recycler_view.setAdapter(mMyContributionHorizontalAdapter);
    }

    private void initRecyclerView() {
        // Inflated without a parent because it is handed to the adapter later in onEnd; its image
        // is hidden so only the text shows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mMyContributionChildViewAdapter = new MyContributionChildViewAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mMyContributionChildViewAdapter);
    }
}
