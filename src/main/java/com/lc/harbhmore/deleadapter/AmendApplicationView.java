/*
 * Adds one fixed row to a vlayout list; tapping it starts RefundTypeActivity to make a new refund
 * request for the goods line in item. The tap copies the name, attributes, file, status, delivery
 * type and order_goods_id from the AmendApplicationItem into a RefundItemData, sent as the
 * "refundItem" extra. Nothing is bound into the row's views.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lc.harbhmore.activity.RefundTypeActivity;
import com.lc.harbhmore.entity.RefundItemData;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.AmendApplicationItem;

/**
 * A refused request can be made again: the goods line goes back to the choice of refund kind.
 */
public class AmendApplicationView extends DelegateAdapter.Adapter<AmendApplicationView.ViewHolder> {

    private Context context;
    private AmendApplicationItem item;

    /**
     * The item is held by reference, so the values copied at tap time are whatever it holds at
     * that moment.
     */
    public AmendApplicationView(Context context, AmendApplicationItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_amend_application, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data = new RefundItemData();
                data.goods_name = item.goods_name;
                data.attr = item.attr;
                data.file = item.file;
                // order_goods_status is carried over under the name status that RefundItemData
                // uses.
                data.status = item.order_goods_status;
                data.distribution_type = item.distribution_type;
                data.order_goods_id = item.order_goods_id;
                context.startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", data));
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports view type 49.
        return 49;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
