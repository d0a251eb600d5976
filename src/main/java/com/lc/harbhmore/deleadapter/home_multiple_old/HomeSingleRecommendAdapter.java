/*
 * Builds a single-row vlayout section holding a title and a horizontal RecyclerView. Binding sets
 * a fixed popularity title and hands item.homeBanenerItems to
 * HomeSingleCommonGoodRecommendListAdapter, which draws the goods. activity is used to inflate the
 * row and to back the inner layout manager and adapter. item's list is read only at bind time, so
 * the row shows whatever the list holds when it is bound.
 */
package com.lc.harbhmore.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonGoodRecommendListAdapter;
import com.lc.harbhmore.recycler.item.HotHotItem;

/**
 * 人气推荐: the popular goods in a sideways row, the first three ranked.
 */
public class HomeSingleRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleRecommendAdapter.ViewHolder> {

    private Activity activity;
    private HotHotItem item;

    public HomeSingleRecommendAdapter(Activity activity, HotHotItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper, so this one row spans the width of the page built by the
        // DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_section_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(R.string.home_popularity);
        // Each bind makes a new layout manager and a new inner adapter, so nothing from an earlier
        // bind carries into the inner list.
        holder.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.list.setAdapter(new HomeSingleCommonGoodRecommendListAdapter(activity, item.homeBanenerItems));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of item's list; an empty list still shows the title.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 differs from the types of the other home sections shown (1, 2, 7, 8, 9), so a
        // holder inflated from another layout is never bound here.
        return 5;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView list;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_section_title);
            list = itemView.findViewById(R.id.home_section_list);
        }
    }
}
