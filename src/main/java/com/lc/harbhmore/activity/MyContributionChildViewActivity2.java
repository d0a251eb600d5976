/*
 * Shows the user's contribution totals, a single-card horizontal strip and a list of contribution
 * records, all from one paged record request. A title bar above them changes style as the page
 * scrolls. onCreate binds views, styles the title, wires the scroll view and builds both adapters
 * and the refresh layout, then requests page 1. The request's callback fills the three totals and
 * both adapters, and onEnd stops the refresh indicators. A tap on dui_huan opens
 * MyContributionChildViewActivity.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyContributionHorizontalAdapter;
import com.lc.harbhmore.adapter.MyContributionVerticalAdapter;
import com.lc.harbhmore.conn.ContributionRecord_listPost;
import com.lc.harbhmore.entity.ContributionRecord_listBean;
import com.lc.harbhmore.entity.MyContributionHorizontalItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.ScrollChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的贡献值页面
 */
public class MyContributionChildViewActivity2 extends BaseActivity {
    @BindView(R.id.horizontal_recycler_view)
    RecyclerView horizontal_recycler_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.bottom_title)
    TextView bottom_title;

    @BindView(R.id.nested_scrollview)
    ScrollChangeScrollView nested_scrollview;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.tag_view)
    View tag_view;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.my_all_top_currency)
    TextView my_all_top_currency;// 我的总贡献值
    @BindView(R.id.my_usable_top_currency)
    TextView my_usable_top_currency;// 我的可用贡献值
    @BindView(R.id.my_freeze_top_currency)
    TextView my_freeze_top_currency;// 我的冻结贡献值

    MyContributionHorizontalAdapter mMyContributionHorizontalAdapter;
    MyContributionVerticalAdapter mMyContributionVerticalAdapter;
    ContributionRecord_listBean current_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contribution_child_view2);
        // Binding comes first because every init step below uses the bound views; the adapters
        // must exist before initData because the callback writes to them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.contribution));
        initViews();
        initScrollChangeScrollView();
        initHorizontalRecyclerView();
        initRecyclerView();
        initSmartRefreshLayout();
        initData(0);
    }

    /**
     * Page last requested by initData; back to 1 after every restart.
     */
    private int current_page = 1;

    /**
     * isPush 0 resets to page 1 and any other value advances by one; the value is passed on to
     * execute.
     */
    private void initData(int isPush) {
        if (isPush == 0) {
            current_page = 1;
        } else {
            current_page++;
        }
        mContributionRecord_listPost.page = current_page;
        mContributionRecord_listPost.execute(isPush);
    }

    /**
     * Created during field initialisation, before onCreate; its callbacks run only after a
     * request, when views and adapters are ready.
     */
    ContributionRecord_listPost mContributionRecord_listPost = new ContributionRecord_listPost(new AsyCallBack<ContributionRecord_listBean>() {
        @Override
        public void onSuccess(String toast, int type, ContributionRecord_listBean t) throws Exception {
            super.onSuccess(toast, type, t);
            current_info = t;
            // Appending an empty string turns each value into text for setText.
            my_all_top_currency.setText(t.data.ksf + "");// 我的总贡献值
            my_usable_top_currency.setText(t.data.ljsf + "");// 我的可用贡献值
            my_freeze_top_currency.setText(t.data.jrsf + "");// 我的冻结贡献值
            // The horizontal adapter takes a list, so the single data object is wrapped as a
            // one-element list; after each reply the strip holds exactly one card.
            List<ContributionRecord_listBean.ContributionRecord_listDataBean> hlist = new ArrayList<>();
            hlist.add(t.data);
            mMyContributionHorizontalAdapter.setNewData(hlist);

            // An empty list hides bottom_title and clears the rows already shown.
            if (t.data.list.size() > 0) {
                bottom_title.setVisibility(View.VISIBLE);
                mMyContributionVerticalAdapter.setNewData(t.data.list);
            } else {
                bottom_title.setVisibility(View.GONE);
                mMyContributionVerticalAdapter.setNewData(t.data.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both indicators are stopped whichever gesture started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private void initSmartRefreshLayout() {
        // Load-more starts disabled; onSuccess replaces the rows on every reply rather than
        // appending them.
        smartRefreshLayout.setEnableLoadMore(false);
        // Refresh restarts at page 1; load-more asks for the next page.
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

    private void initHorizontalRecyclerView() {
        LinearLayoutManager hlinearLayoutManager = new LinearLayoutManager(context);
        horizontal_recycler_view.setLayoutManager(hlinearLayoutManager);
        hlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // On a fling, the stock helper is first asked for its target position. When a reply is
        // held and its record list is longer than that position, the vertical list is set to that
        // record list before the snap goes on. The position returned is the stock helper's own
        // result.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                Log.e("snaplog: ","---findTargetSnapPosition---");
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e("snaplog: ","targetPos: " + targetPos);
                // The null checks cover flings that happen before the first reply, while
                // current_info is still null.
                if (mMyContributionVerticalAdapter != null && current_info != null && current_info.data.list.size() > targetPos){
                    mMyContributionVerticalAdapter.setNewData(current_info.data.list);
                }
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        mSnapHelper.attachToRecyclerView(horizontal_recycler_view);
        horizontal_recycler_view.setHasFixedSize(false);
        horizontal_recycler_view.setNestedScrollingEnabled(false);
        mMyContributionHorizontalAdapter = new MyContributionHorizontalAdapter(context, new ArrayList<>());
        horizontal_recycler_view.setAdapter(mMyContributionHorizontalAdapter);
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);
        mMyContributionVerticalAdapter = new MyContributionVerticalAdapter(context, new ArrayList<>());
        recycler_view.setAdapter(mMyContributionVerticalAdapter);
    }

    private List<MyContributionHorizontalItem> getTempData(int nums) {
        List<MyContributionHorizontalItem> list = new ArrayList<>();
        for (int i = 0; i < nums; i++) {
            list.add(new MyContributionHorizontalItem());
        }
        return list;
    }

    /**
     * Starting title style is the one onGone restores: white text and back arrow over a
     * transparent bar.
     */
    private void initViews() {
        title_name.setTextColor(Color.WHITE);
        title_bar.setBackgroundColor(Color.TRANSPARENT);
        ChangeUtils.setImageColor(title_back, Color.WHITE);
    }

    /**
     * The scroll view is given the title root and tag_view as the view it measures against. It
     * then calls onVisible or onGone, and this listener swaps between a white bar with black text
     * and a transparent bar with white text.
     */
    private void initScrollChangeScrollView() {
        nested_scrollview.setupTitleView(rl_title_root);
        nested_scrollview.setupByWhichView(tag_view);
        nested_scrollview.setListener(new ScrollChangeScrollView.OnScrollListener() {
            @Override
            public void onScroll(int dl, int distance) {
            }

            @Override
            public void onVisible() {
                title_name.setTextColor(Color.BLACK);
                title_bar.setBackgroundColor(Color.WHITE);
                ChangeUtils.setImageColor(title_back, Color.BLACK);
            }

            @Override
            public void onGone() {
                title_name.setTextColor(Color.WHITE);
                title_bar.setBackgroundColor(Color.TRANSPARENT);
                ChangeUtils.setImageColor(title_back, Color.WHITE);
            }
        });
    }

    @OnClick({R.id.dui_huan})
    public void onClick(View v) {
        // Only dui_huan is routed here, matching the id list in @OnClick.
        switch (v.getId()) {
            case R.id.dui_huan:
                startActivity(new Intent(context, MyContributionChildViewActivity.class));
                break;
        }
    }
}
