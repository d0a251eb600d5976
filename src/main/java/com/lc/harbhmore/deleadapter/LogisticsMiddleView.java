/*
 * Draws one step of a shipment track from a LogisticsMiddleItem as a single vlayout row. Each bind
 * looks up the day, time and two status TextViews in item_logistics_middle and copies the item's
 * fields into them. A null status2 is written as an empty string, so that line stays blank.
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
import com.lc.harbhmore.recycler.item.LogisticsMiddleItem;

/**
 * A step of a shipment's track: its day and time, what happened and, for the signed-for step, the courier's words.
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {

    private Context context;
    /**
     * Fixed at construction, and each bind reads these same fields.
     */
    private LogisticsMiddleItem item;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_middle, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_middle_day)).setText(item.day);
        ((TextView) holder.itemView.findViewById(R.id.logistics_middle_time)).setText(item.time);
        ((TextView) holder.itemView.findViewById(R.id.logistics_middle_status1)).setText(item.status1);
        ((TextView) holder.itemView.findViewById(R.id.logistics_middle_status2)).setText(item.status2 == null ? "" : item.status2);
    }

    @Override
    public int getItemCount() {
        // One step per adapter, so a track with n such steps adds n of these sections.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 32 sits between the top (31) and bottom (33) track rows, giving each kind of track
        // row its own type.
        return 32;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
