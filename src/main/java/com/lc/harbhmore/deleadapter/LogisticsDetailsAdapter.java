/*
 * Builds the head row of a shipment track from a LogisticsDetailInfo. The goods panel appears only
 * when the info carries a goods item. The courier's state arrives as a numeric string.
 * onBindViewHolder parses that string and uses it as an index into STATES; a value that cannot be
 * parsed, or that falls outside the table, leaves the state line empty.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.LogisticsDetailInfo;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * Head of a shipment's track: the goods sent (when the reply names them) and the courier's state of the
 * shipment.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {

    /** The courier's states, by the number it reports. */
    private static final String[] STATES = {"运输中", "已揽收", "疑难件", "已签收", "已退签", "派件中", "已退回"};

    private Context context;
    private LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View goods = holder.itemView.findViewById(R.id.logistics_details_goods);
        // Visibility is set both ways on every bind, so a holder that was last bound without goods
        // shows the panel again when goods are present.
        goods.setVisibility(info.logisticsGoodItem == null ? View.GONE : View.VISIBLE);
        if (info.logisticsGoodItem != null) {
            GlideLoader.getInstance().get(context, info.logisticsGoodItem.thumb, (ImageView) holder.itemView.findViewById(R.id.logistics_details_image));
            ((TextView) holder.itemView.findViewById(R.id.logistics_details_title)).setText(info.logisticsGoodItem.title);
            ((TextView) holder.itemView.findViewById(R.id.logistics_details_price)).setText(info.logisticsGoodItem.price);
        }
        // A missing status item becomes an empty string. parseInt rejects it, so the index ends at
        // -1 and the state stays blank.
        String state = info.logisticsStatusItem == null ? "" : info.logisticsStatusItem.state;
        int index;
        // For example, "3" selects STATES[3], 已签收. "7" and "-1" fall outside 0–6, and "abc" throws
        // and becomes -1; all three show nothing.
        try {
            index = Integer.parseInt(state);
        } catch (NumberFormatException e) {
            index = -1;
        }
        ((TextView) holder.itemView.findViewById(R.id.logistics_details_state)).setText(index >= 0 && index < STATES.length ? STATES[index] : "");
    }

    @Override
    public int getItemCount() {
        // A single head row per track.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 30, the first of the 30–35 range used by the logistics sections.
        return 30;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
