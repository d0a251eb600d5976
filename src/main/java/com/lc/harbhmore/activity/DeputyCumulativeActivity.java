/*
 * Shows a paged list of cumulative-earning records, plus two totals, profit and take_delivery,
 * fetched through DeputyCumulativePost. onCreate prepares the list and the refresh layout, then
 * requests page 1. Pull-to-refresh resets current_page to 1 and load-more increments it. The
 * shared callback replaces the list on page 1, appends on later pages, turns load-more off at the
 * last page and steps the page back when a later page fails. onEnd always stops both refresh
 * indicators and shows the empty view when nothing is loaded.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.DeputyCumulativeAdapter;
import com.lc.harbhmore.conn.DeputyCumulativePost;
import com.lc.harbhmore.entity.DeputyCumulativeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 副社 累计收益
 */
public class DeputyCumulativeActivity extends BaseActivity {
    private DeputyCumulativeAdapter mDeputyCumulativeAdapter;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * The page to request next. It is written before each execute and read again in the callback
     * to choose between replacing and appending.
     */
    private int current_page = 1;

    @BindView(R.id.profit_txt)
    TextView profit_txt;
    @BindView(R.id.take_delivery_txt)
    TextView take_delivery_txt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deputy_cumulative);
        setTitleName(getResources().getString(R.string.deputy_cumulative));

        // The list and the refresh layout must be ready before initData, because the response
        // callback writes to the adapter and to smartRefreshLayout.
        initRecyclerView();

        initSmartRefreshLayout();

        initData();
    }

    private void initData() {
        // One post object serves every page; its page field is overwritten just before each
        // request.
        mDeputyCumulativePost.page = current_page;
        mDeputyCumulativePost.execute();
    }

    DeputyCumulativePost mDeputyCumulativePost = new DeputyCumulativePost(new AsyCallBack<DeputyCumulativeBean>() {
        @Override
        public void onSuccess(String toast, int what, DeputyCumulativeBean response) throws Exception {
            super.onSuccess(toast, what, response);

            // An empty or null profit shows as "¥0"; a profit of "12.5" shows as "¥12.5".
            // take_delivery defaults to "0" the same way.
            String earning_sun = "¥"+(TextUtils.isEmpty(response.data.profit) ? "0" : response.data.profit);

            String union_num = (TextUtils.isEmpty(response.data.take_delivery) ? "0" : response.data.take_delivery) + "";

            profit_txt.setText(earning_sun);
            take_delivery_txt.setText(union_num);


            // Page 1 replaces the list and re-enables load-more, which an earlier last-page
            // response may have switched off.
            if (current_page == 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                mDeputyCumulativeAdapter.setNewData(response.data.list.data);
            } else {
                mDeputyCumulativeAdapter.addData(response.data.list.data);
            }

            // Uses the server's page numbers, not the local counter. For example, current_page 3
            // with last_page 3 stops further loading, and a total of 0 stops it as well.
            if (response.data.list.total == 0 || response.data.list.current_page == response.data.list.last_page) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed load-more steps the page counter back so the same page is requested again.
            if (current_page > 1) {
                current_page = current_page - 1;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);

            // Runs after both success and failure, so the empty view appears whenever the adapter
            // ends up with no items, such as an empty first page or a failed first load.
            if (mDeputyCumulativeAdapter.getData().size() == 0) {
                mDeputyCumulativeAdapter.setEmptyView(emptyView);
            }

            // Both indicators are finished whichever one started the request; finishing the idle
            // one has no visible effect.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    /**
     * Builds tottalNum placeholder items whose profit and take_delivery are their index as text;
     * for example, 3 gives "0", "1" and "2". The list item is a non-static inner class, so it
     * needs an enclosing DeputyCumulativeBean instance to create.
     */
    private List<DeputyCumulativeBean.DeputyCumulativeListItemBean> getTestData(int tottalNum) {
        List<DeputyCumulativeBean.DeputyCumulativeListItemBean> tempList = new ArrayList<>();
        for (int i = 0; i < tottalNum; i++) {
            DeputyCumulativeBean.DeputyCumulativeListItemBean mPerformanceDetailsListItemBean = new DeputyCumulativeBean().new DeputyCumulativeListItemBean();
            mPerformanceDetailsListItemBean.create_time = "create_time";
            mPerformanceDetailsListItemBean.profit = "" + i;
            mPerformanceDetailsListItemBean.take_delivery = "" + i;
            tempList.add(mPerformanceDetailsListItemBean);
        }
        return tempList;
    }

    private void initSmartRefreshLayout() {
        // Load-more starts enabled; the response callback then switches it on or off based on the
        // page numbers.
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current_page = 1;
                initData();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current_page = current_page + 1;
                initData();
            }
        });
    }

    private void initRecyclerView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);

        // Only the text of the empty view is shown here; its image stays hidden.
        emptyImg.setVisibility(View.GONE);

        emptyTv.setText("暂无记录～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Starts with an empty list; the first successful response fills it through setNewData.
        mDeputyCumulativeAdapter = new DeputyCumulativeAdapter(this, new ArrayList<DeputyCumulativeBean.DeputyCumulativeListItemBean>());

        mDeputyCumulativeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        recyclerView.setAdapter(mDeputyCumulativeAdapter);


    }

}
