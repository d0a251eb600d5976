/*
 * Renders a list of monthly groups, one row per RechargeEarningsListDataBean, where each row shows
 * a date-and-subtotal heading above its own vertical RecyclerView of that month's items. For each
 * bound row, convert writes the heading and then calls initRecyclerView, which builds a new
 * GroupDeputyAdapter over bean.list. Because the inner list is rebuilt on every bind, the adapter
 * and empty-view fields are overwritten each time and refer to the objects made for the most
 * recently bound row.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class AllGroupDeputyAdapter extends BaseQuickAdapter<RechargeEarningsListBean.RechargeEarningsListDataBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds only the inner adapter from the latest initRecyclerView call; earlier rows keep their
     * own adapters through their RecyclerViews.
     */
    private GroupDeputyAdapter mGroupDeputyAdapter;
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;

    public AllGroupDeputyAdapter(Context context, @Nullable List<RechargeEarningsListBean.RechargeEarningsListDataBean> datas) {
        super(R.layout.item_all_group_deputy, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeEarningsListBean.RechargeEarningsListDataBean bean) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        // The heading text is built from the app's main text colour string, the date followed by a
        // tab, and the subtotal prefixed with "+¥". For example, subtotal_price "12.50" gives a
        // third argument of "+¥12.50".
        baseViewHolder.setText(R.id.month, TextUtil.getHtmlTextview(BaseApplication.BasePreferences.getMainTextColorString(),
                bean.date + "	",
                "+¥" + bean.subtotal_price, ""));

        // Runs on every bind, including when a recycled row is rebound to another month, so the
        // nested list is always rebuilt from this bean's items.
        initRecyclerView(context, recyclerView, bean.list);

        baseViewHolder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initRecyclerView(Context mcontext, RecyclerView recyclerView, List<RechargeEarningsListBean.RechargeEarningsListItem> data) {
        emptyView = LayoutInflater.from(mcontext).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        // A new vertical LinearLayoutManager is set on each bind because the RecyclerView may come
        // from a recycled row. Fixed size is off so the inner list can change height with its
        // content, and nested scrolling is off so scroll gestures stay with the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is created empty and filled by setNewData below, which replaces its data and
        // refreshes the inner list.
        mGroupDeputyAdapter = new GroupDeputyAdapter(mcontext, new ArrayList<RechargeEarningsListBean.RechargeEarningsListItem>());
        recyclerView.setAdapter(mGroupDeputyAdapter);
        // 不回收默认类型的条目
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        mGroupDeputyAdapter.setNewData(data);
    }
}
