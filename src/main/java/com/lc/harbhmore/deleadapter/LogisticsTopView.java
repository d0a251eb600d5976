/*
 * Heads a shipment track with one row showing the delivery address from a LogisticsTopItem.
 * onBindViewHolder puts the label [收货地址] in front of the address, so an address of 东路1号 shows as
 * [收货地址]东路1号. The TextView is looked up on every bind because the holder keeps no fields.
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
import com.lc.harbhmore.recycler.item.LogisticsTopItem;

/**
 * Top of a shipment's track: the address it goes to.
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {

    private Context context;
    private LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_top_address)).setText("[收货地址]" + item.address);
    }

    @Override
    public int getItemCount() {
        // One address row per track.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 31, one of the 30–35 types given to the logistics sections.
        return 31;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
