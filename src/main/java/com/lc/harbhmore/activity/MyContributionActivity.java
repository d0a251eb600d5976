/*
 * Shows two contribution totals above a paged list and keeps the list in step with pull-to-refresh
 * and load-more. initData sets the page, starting over at 1 for type 0 and advancing by one
 * otherwise, and passes the type to the request. The callbacks then replace the list for type 0
 * and append for other types. onEnd stops both refresh indicators and shows the empty view when no
 * rows remain, and tapping either total opens its own detail activity.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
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
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyContributionAdapter;
import com.lc.harbhmore.conn.ContributionIndexPost;
import com.lc.harbhmore.entity.ContributionIndexBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

//我的贡献
public class MyContributionActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.top_num_txt)
    TextView top_num_txt;
    @BindView(R.id.top_num_txt2)
    TextView top_num_txt2;
    @BindView(R.id.xiayiye_img)
    ImageView xiayiye_img;
    @BindView(R.id.xiayiye_img2)
    ImageView xiayiye_img2;
    private MyContributionAdapter mMyContributionAdapter;

    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;

    /**
     * Declared before current_page, but the callbacks only run after a request, by which time all
     * fields are initialized.
     */
    ContributionIndexPost mContributionIndexPost = new ContributionIndexPost(new AsyCallBack<ContributionIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ContributionIndexBean contributionIndexBean) throws Exception {
            super.onSuccess(toast, type, contributionIndexBean);
            Log.i("i", "onSuccess: " + contributionIndexBean.data.use);
            top_num_txt.setText(contributionIndexBean.data.use);
            top_num_txt2.setText(contributionIndexBean.data.release);
            // Load more stays on while rows remain beyond the pages fetched: total 25 with
            // per_page 10 gives 25 > 20 after page 2, so it stays on, and 25 > 30 after page 3, so
            // it turns off.
            smartRefreshLayout.setEnableLoadMore(contributionIndexBean.data.list.total > contributionIndexBean.data.list.current_page * contributionIndexBean.data.list.per_page);
            if (type == 0) {
                mMyContributionAdapter.setNewData(contributionIndexBean.data.list.data);
            } else {
                mMyContributionAdapter.addData(contributionIndexBean.data.list.data);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load-more undoes the page increment from initData so the next attempt asks
            // for the same page; a failed refresh already starts from page 1.
            if (type != 0) {
                current_page -= 1;
            }
            // Any failure, refresh or load-more, resets both totals to zero.
            top_num_txt.setText("0");
            top_num_txt2.setText("0");
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // Checked after each request ends, so the empty view appears after a failed first load
            // as well as after an empty result.
            if (mMyContributionAdapter.getData().size() == 0) {
                mMyContributionAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * Page last requested; starts at 1 and is changed only by initData and the load-more rollback
     * in onFail.
     */
    private int current_page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contribution);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.my_contribution));
        initRecyclerView();
        initSmartRefreshLayout();
        initOtherViews();
        initData(0);
    }

    private void initOtherViews() {
        ChangeUtils.setImageColor(xiayiye_img, Color.WHITE);
        ChangeUtils.setImageColor(xiayiye_img2, Color.WHITE);
    }

    private void initData(int type) {
        if (type == 0) {
            current_page = 1;
        } else {
            current_page += 1;
        }
        mContributionIndexPost.page = current_page;
        mContributionIndexPost.execute(type);
    }

    private void initSmartRefreshLayout() {
        // Load more stays off until the first reply says more pages exist.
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
        // Inflated without a parent and attached only by onEnd when the list is empty; its image
        // is hidden and the text reads "暂无记录～" (no records yet).
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mMyContributionAdapter = new MyContributionAdapter(MyContributionActivity.this, new ArrayList<>());
        recyclerView.setAdapter(mMyContributionAdapter);
    }

    /**
     * Both total blocks share this handler and are told apart by view id.
     */
    @OnClick({R.id.top_num_ll, R.id.top_num_ll2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_num_ll:
                startActivity(new Intent(context, MyContributionChildViewActivity.class));
                break;
            case R.id.top_num_ll2:
                startActivity(new Intent(context, MyContributionChildViewActivity2.class));
                break;
        }
    }


}
