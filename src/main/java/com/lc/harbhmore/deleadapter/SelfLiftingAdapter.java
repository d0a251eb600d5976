/*
 * Lists pickup points as vertical rows in a vlayout list over the caller's list of SelfLiftingItem
 * objects. The choice is kept in each item's isSelect flag and drawn through the row's selected
 * state, so the layout's selectors decide how a chosen row looks. A tap sets the flag on the
 * tapped item and clears it on every other, redraws all rows, then calls OnZtdChoose with that
 * item.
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
import com.lc.harbhmore.entity.SelfLiftingItem;

import java.util.List;

/**
 * The pickup points, a row each (name, opening days and hours, address, distance); a tap makes that one the
 * chosen point and reports it.
 */
public class SelfLiftingAdapter extends DelegateAdapter.Adapter<SelfLiftingAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and read at every count and bind. After swapping it, the caller must notify the
     * adapter for the rows to follow; a null list gives zero rows.
     */
    public List<SelfLiftingItem> list;
    private OnZtdChoose onZtdChoose;

    public SelfLiftingAdapter(Context context, List<SelfLiftingItem> list, OnZtdChoose onZtdChoose) {
        this.context = context;
        this.list = list;
        this.onZtdChoose = onZtdChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_self_lifting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelfLiftingItem item = list.get(position);
        holder.name.setText(item.anme);
        // Days and hours share one line, e.g. week "Mon-Fri", start "09:00" and end "18:00" read
        // "Mon-Fri 09:00-18:00".
        holder.time.setText(item.week + " " + item.start_time + "-" + item.end_time);
        // Address parts are joined with no separator.
        holder.address.setText(item.province + item.city + item.area + item.address);
        holder.distance.setText(item.distance);
        // Set on every bind in both directions, since a recycled row may still be selected from
        // its previous item.
        holder.itemView.setSelected(item.isSelect);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SelfLiftingItem each : list) {
                    // Identity comparison, so only the tapped object is selected even when others
                    // hold equal data.
                    each.isSelect = each == item;
                }
                notifyDataSetChanged();
                onZtdChoose.onZtd(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnZtdChoose {
        void onZtd(SelfLiftingItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView address;
        TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.self_lifting_name);
            time = itemView.findViewById(R.id.self_lifting_time);
            address = itemView.findViewById(R.id.self_lifting_address);
            distance = itemView.findViewById(R.id.self_lifting_distance);
        }
    }
}
