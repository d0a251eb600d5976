/*
 * Shows a list of order records under two header figures, filled from sample items built in this
 * class rather than from a server call. onActivityCreated sets up the refresh layout and the list,
 * then runs a first load. Pull-to-refresh replaces the list and load-more appends to it, both
 * through initData. The header button opens the balance conversion screen. initData reads the
 * adapter field that initRecyclerView creates, so that setup must run before the first load.
 */
package com.lc.harbhmore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.ConvertBalanceActivity;
import com.lc.harbhmore.adapter.OrderListAdapter;
import com.lc.harbhmore.entity.OrderListItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.fragment.AppV4Fragment;

import java.util.ArrayList;
import java.util.List;

public class NewCollageMyFragment extends AppV4Fragment{
    @BindView(R.id.top_num_txt)
    TextView top_num_txt;
    @BindView(R.id.top_num_txt2)
    TextView top_num_txt2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initRecyclerView and read by initData, so it stays null until that setup has run.
     */
    private OrderListAdapter mOrderListAdapter;
    /**
     * Inflated once with no parent and reused whenever initData finds the list empty.
     */
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSmartRefreshLayout();
        initRecyclerView();
        // An argument of 0 replaces the list; any other value appends to it.
        initData(0);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_collage_my;
    }

    /**
     * Only the conversion button is routed here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.convert_balance_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.convert_balance_btn:
                startActivity(new Intent(getActivity(), ConvertBalanceActivity.class));
                break;
        }
    }

    /**
     * Builds length sample orders from the index: item i gets quantity i+1, title "title"+i and
     * price "100."+i. For i = 2 that gives quantity "3", title "title2" and price "100.2". The
     * type alternates 0, 1, 0 with the parity of i.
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
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.VISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mOrderListAdapter = new OrderListAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(mOrderListAdapter);
        // The pool keeps no views of type 0, so rows of that type are never taken from the pool;
        // rows of other view types are unaffected.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0); //不缓存
    }

    private void initSmartRefreshLayout() {
        // Load-more is switched on here and is not switched off anywhere in this class.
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
     * Both header texts are reset to fixed values on every call. Type 0 swaps in ten fresh sample
     * items and any other type adds ten more, so one refresh followed by two load-mores leaves 30
     * rows. Both spinners are closed whichever gesture started the load. The empty view is
     * attached only when the adapter ends up holding no data.
     */
    private void initData(int type) {
        top_num_txt.setText("100");
        top_num_txt2.setText(MoneyUtils.setMoneyAndSymbol2("¥100",0.8f));
        if (type == 0){
            mOrderListAdapter.setNewData(getTestData(10));
        } else {
            mOrderListAdapter.addData(getTestData(10));
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (mOrderListAdapter.getData().size() == 0){
            mOrderListAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
