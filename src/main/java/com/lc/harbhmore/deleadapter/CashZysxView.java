/*
 * Shows withdrawal notes as text rows in a vlayout linear section, one string per row. The strings
 * are set exactly as given, so any numbering must already be in them.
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 提现注意事项: one numbered note a row.
 */
public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {
    private Context context;
    /**
     * The list is held as passed in, so later changes to it show only after the next
     * notifyDataSetChanged.
     */
    private List<String> list;

    public CashZysxView(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflated row goes through ScaleScreenHelperFactory's loadViewGroup before the
        // holder is made, as in the other list sections.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cash_zysx, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each row has one text view, and nothing else is bound.
            name = itemView.findViewById(R.id.cash_zysx_name);
        }
    }
}
