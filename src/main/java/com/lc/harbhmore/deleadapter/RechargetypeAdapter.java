/*
 * Lists the payment options as a vertical run of rows in a vlayout list, working on the caller's
 * own list of RechargeTypeItem objects. Each item's isChoose flag decides the tick image and its
 * tint. A tap rewrites that flag on every item so only the tapped one is set, redraws the whole
 * list and then hands the chosen item to the OnType callback. The selection lives in the items
 * themselves, so the caller sees it in its list and a rebind keeps it.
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
import com.lc.harbhmore.recycler.item.RechargeTypeItem;
import com.lc.harbhmore.utils.ChangeUtils;

import java.util.List;

/**
 * The cashier's pay methods, one row each; a tap chooses that row alone and reports it through OnType.
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {

    private Context context;
    private List<RechargeTypeItem> list;
    /**
     * Called after the flags are updated and the redraw is requested, so a listener that reads the
     * list already sees the new choice.
     */
    private OnType onType;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        holder.name.setText(item.name);
        // Both branches set the image and the tint because holders are recycled; a row last shown
        // as chosen would otherwise keep its colour filter.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (item.isChoose) {
            ChangeUtils.setImageColor(holder.choose);
        } else {
            holder.choose.setColorFilter(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RechargeTypeItem each : list) {
                    // Compares by identity, not equals, so even when two items hold equal content
                    // only the tapped one ends up chosen.
                    each.isChoose = each == item;
                }
                notifyDataSetChanged();
                onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnType {
        void type(RechargeTypeItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.recharge_type_name);
            choose = itemView.findViewById(R.id.recharge_type_choose);
        }
    }
}
