/*
 * Shows a horizontal bar of sample tabs above a paged goods list that collageGoodListGet loads
 * from the server. onActivityCreated builds the tab bar, the refresh layout and the list, fills
 * the tabs, and requests page 1. Refresh, load-more and tab taps all go through initData. initData
 * sets the request fields and runs the request with a type. The callback then replaces or appends
 * rows according to that type and turns load-more on or off from the paging totals. current_page
 * is shared between initData and the paging math.
 */
package com.lc.harbhmore.fragment;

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

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.NewCollageShopAdapter;
import com.lc.harbhmore.adapter.basequick.NewCollageShopTabAdapter;
import com.lc.harbhmore.conn.CollageGoodListGet;
import com.lc.harbhmore.entity.GoodsInfo;
import com.lc.harbhmore.entity.NewCollageShopTabItem;
import com.lc.harbhmore.entity.OrderListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class NewCollageShopFragment extends AppV4Fragment{
    @BindView(R.id.tab_bar)
    RecyclerView tab_bar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private NewCollageShopAdapter mNewCollageShopAdapter;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * The last page requested. A type-0 load resets it to 1 and each load-more raises it by one,
     * so a refresh followed by two load-mores requests page 3.
     */
    private int current_page = 1;
    LinearLayoutManager mLinearLayoutManager;
    NewCollageShopTabAdapter mNewCollageShopTabAdapter;
    /**
     * Empty until a tab is tapped, after which it holds that tab's id.
     */
    String current_course_classify_id = "";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both adapters are created here before initTabData and initData use them, which is why
        // setup comes before loading.
        initTabRecyclerView();
        initSmartRefreshLayout();
        initRecyclerView();
        initTabData();
        initData(0);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_collage_shop;
    }

    private void initTabRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        tab_bar.setLayoutManager(mLinearLayoutManager);
        // Horizontal orientation makes the tabs scroll sideways in a single row.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tab_bar.setHasFixedSize(false);
        tab_bar.setNestedScrollingEnabled(false);
        mNewCollageShopTabAdapter = new NewCollageShopTabAdapter(getActivity(), new ArrayList<>());
        mNewCollageShopTabAdapter.setOnItemClickListener(new NewCollageShopTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String course_classify_id) {
                // A tap records the tab id and reloads from page 1 with type 0, which replaces the
                // current list.
                current_course_classify_id = course_classify_id;
                initData(0);
            }
        });
        tab_bar.setAdapter(mNewCollageShopTabAdapter);
    }

    private void initTabData(){
        mNewCollageShopTabAdapter.setNewData(getTabTestData(10));
    }

    /**
     * Builds length sample orders from the index: item i has quantity i+1, title "title"+i and
     * type i % 2.
     */
    private List<OrderListItem> getTestData(int length){
        List<OrderListItem> resultList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            OrderListItem orderItem = new OrderListItem();
            orderItem.goods_num = (i + 1) + "";
            orderItem.title = "title" + i;
            orderItem.price = "100." + i + "";
            orderItem.total = i + "";
            orderItem.time = "2020-06-0" + i;
            orderItem.img = "http://img.example/uploads/20190903/thumb_8abff4ff757b020140a9b9d2757a9406.jpg";
            orderItem.type = i % 2;
            resultList.add(orderItem);
        }
        return resultList;
    }

    private void initRecyclerView() {
        // Inflated with no parent; initData attaches it only while the list is empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.VISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mNewCollageShopAdapter = new NewCollageShopAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(mNewCollageShopAdapter);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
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
     * The spinners are closed and the empty view attached before the request returns, so on first
     * load the empty view shows until results arrive. Type 0 requests page 1 and any other type the
     * next page, with is_best "1" and an empty group_classify_id.
     */
    private void initData(int type) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (mNewCollageShopAdapter.getData().size() == 0){
            mNewCollageShopAdapter.setEmptyView(emptyView);
        }
        current_page = type == 0 ? 1 : current_page + 1;
        collageGoodListGet.page = current_page;
        collageGoodListGet.is_best = "1";
        collageGoodListGet.group_classify_id = "";
        collageGoodListGet.execute(true, type);
    }

    private List<NewCollageShopTabItem> getTabTestData(int length){
        List<NewCollageShopTabItem> resultList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            NewCollageShopTabItem tabItem = new NewCollageShopTabItem();
            // Only the first tab starts out selected. A title joins "100-30", the index and "元",
            // so tab 3 reads "100-303元" and has id "3".
            tabItem.isSelect = i == 0;
            tabItem.title = "100-30" + i + "元";
            tabItem.course_classify_id = i + "";
            resultList.add(tabItem);
        }
        return resultList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request object is created with the fragment. Its callback uses smartRefreshLayout and
     * the goods adapter, which are ready only after onActivityCreated, and execute is first called
     * from there. The type passed to execute is handed back to each callback.
     */
    public CollageGoodListGet collageGoodListGet = new CollageGoodListGet(new AsyCallBack<GoodsInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodsInfo collageGoodListGet) throws Exception {
            // A non-zero code leaves the list and the load-more state as they were.
            if (collageGoodListGet.code == 0) {
                // Load-more stays on while the total is larger than the pages received so far can
                // hold. With 25 items at 10 per page it stays on after page 2 (25 > 20) and turns
                // off after page 3 (25 > 30 is false).
                smartRefreshLayout.setEnableLoadMore((collageGoodListGet.total > collageGoodListGet.current_page * collageGoodListGet.per_page));
                Log.i("i", "onSuccess: "+collageGoodListGet.list_single.size());
                // Type 0 replaces the list; responses of any other type append to it.
                if (type == 0) {
                    mNewCollageShopAdapter.setNewData(collageGoodListGet.list_single);
                } else {
                    mNewCollageShopAdapter.addData(collageGoodListGet.list_single);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        // Closes both spinners again once the request ends.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
