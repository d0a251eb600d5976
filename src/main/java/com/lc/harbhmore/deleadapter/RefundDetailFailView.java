/*
 * Shows one row in the refund detail list with the refusal reason from the RefundDetailFailItem
 * given at construction, read again on every bind.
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
import com.lc.harbhmore.recycler.item.RefundDetailFailItem;

/**
 * Why the store refused the request.
 */
public class RefundDetailFailView extends DelegateAdapter.Adapter<RefundDetailFailView.ViewHolder> {

    private Context context;
    private RefundDetailFailItem item;

    public RefundDetailFailView(Context context, RefundDetailFailItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_detail_fail, parent, false));
    }

    /**
     * The reason goes in unchanged; an empty reason leaves an empty line, but the row itself still
     * shows.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.refund_detail_fail)).setText(item.reason);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row; the row shows only where this adapter was added to the list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Kept apart from the other refund detail constants (41 to 48) so a holder from this
        // layout is only reused for this row.
        return 46;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
