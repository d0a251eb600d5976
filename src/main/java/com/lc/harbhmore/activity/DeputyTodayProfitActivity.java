/*
 * Paged list of today's profit per area, with the profit and take-delivery totals shown above it.
 * current_page is the single cursor: refresh resets it to 1, load-more advances it, and a failed
 * load-more steps it back. initData copies it into the post before each request. The success
 * callback replaces or appends that page's items and turns load-more off once the last page
 * arrives. The end callback shows the empty view for an empty list and stops both indicators.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.DeputyCumulativeAdapter;
import com.lc.harbhmore.conn.DeputyTodayProfitPost;
import com.lc.harbhmore.entity.DeputyCumulativeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

//今日收益
public class DeputyTodayProfitActivity extends BaseActivity {
    /**
     * Page number, starting at 1, that the next request asks for.
     */
    private int current_page = 1;

    private DeputyCumulativeAdapter mDeputyCumulativeAdapter;
    @BindView(R.id.profit_txt)
    TextView profit_txt;
    @BindView(R.id.take_delivery_txt)
    TextView take_delivery_txt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;

    /**
     * One request object is reused for every page; only its page field changes between calls.
     */
    DeputyTodayProfitPost mDeputyTodayProfitPost = new DeputyTodayProfitPost(new AsyCallBack<DeputyCumulativeBean>() {
        @Override
        public void onSuccess(String toast, int type, DeputyCumulativeBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Prefixed with a yen sign; the amount string is shown exactly as the server sends it.
            String profit = "¥"+bean.data.profit;
            String take_delivery = bean.data.take_delivery;
            profit_txt.setText(profit);
            take_delivery_txt.setText(take_delivery);
            // Page 1 means a first load or a refresh: its items replace the list, and load-more is
            // switched back on in case an earlier last page had turned it off.
            if (current_page == 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                mDeputyCumulativeAdapter.setNewData(bean.data.list.data);
            } else {
                mDeputyCumulativeAdapter.addData(bean.data.list.data);
            }
            // Example: with last_page 3, loading page 3 makes current_page equal last_page and
            // disables load-more. An empty result (total 0) disables it already on page 1.
            if (bean.data.list.total == 0 || bean.data.list.current_page == bean.data.list.last_page) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed load-more steps the page counter back so the same page is requested again.
            if (current_page > 1) {
                current_page = current_page - 1;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Checked after every request, so an empty first page, or a first load that fails,
            // leaves the "no records" view showing.
            if (mDeputyCumulativeAdapter.getData().size() == 0) {
                mDeputyCumulativeAdapter.setEmptyView(emptyView);
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    private List<DeputyCumulativeBean.DeputyCumulativeListItemBean> getTestData(int howMuch) {
        List<DeputyCumulativeBean.DeputyCumulativeListItemBean> data = new ArrayList<>();
        for (int i = 0; i < howMuch; i++) {
            DeputyCumulativeBean.DeputyCumulativeListItemBean item = new DeputyCumulativeBean().new DeputyCumulativeListItemBean();
            item.area_name = "area_name";
            item.profit = "" + i;
            item.take_delivery = "" + i;
            data.add(item);
        }
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deputy_cumulative_today);
        setTitleName(getResources().getString(R.string.today_profit));
        initRecyclerView();
        initSmartRefreshLayout();
        initData();
    }

    private void initData() {
        // The page is written into the post just before execute, so each request uses the current
        // cursor.
        mDeputyTodayProfitPost.page = current_page;
        mDeputyTodayProfitPost.execute();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onFail undoes the step if this page fails to load.
                current_page += 1;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
                current_page = 1;
                initData();
            }
        });
    }

    private void initRecyclerView() {
        //EmptyView
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        // GONE here, unlike INVISIBLE, so the empty view takes no space for the image and shows
        // only its text.
        emptyImg.setVisibility(View.GONE);
        emptyTv.setText("暂无记录～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDeputyCumulativeAdapter = new DeputyCumulativeAdapter(this, new ArrayList<DeputyCumulativeBean.DeputyCumulativeListItemBean>());
        mDeputyCumulativeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.setAdapter(mDeputyCumulativeAdapter);
    }
}
