/*
 * Renders one row of a shipment track from a single LogisticsBottomItem. The holder keeps no view
 * fields. Each bind looks up the day, time and state TextViews inside the inflated
 * item_logistics_bottom layout and writes the item's strings into them.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.LogisticsBottomItem;

/**
 * The first step of a shipment's track (it is listed last): its day, time and what happened.
 */
public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {

    private Context context;
    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_bottom_day)).setText(item.day);
        ((TextView) holder.itemView.findViewById(R.id.logistics_bottom_time)).setText(item.time);
        ((TextView) holder.itemView.findViewById(R.id.logistics_bottom_state)).setText(item.state);
    }

    @Override
    public int getItemCount() {
        // One row, so each track gets exactly one of these sections.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 33 differs from the 30, 31, 32, 34 and 35 returned by the other logistics
        // sections, so the type alone tells these rows apart.
        return 33;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
