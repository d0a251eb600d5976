/*
 * Fills the summary row from a ProfitOrderItem each time the helper adapter calls load for it; the
 * layout comes from resourceId.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ProfitOrderItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * Head row: order count and total earnings.
 */
public class ProfitOrderView extends ViewHolder<ProfitOrderItem> {
    public ProfitOrderView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, ProfitOrderItem data) {
        TextView profit_order_all = itemView.findViewById(R.id.profit_order_all);
        TextView profit_order_money = itemView.findViewById(R.id.profit_order_money);
        profit_order_all.setText(data.order_all);
        // Only the amount gets the yuan mark, printed unrounded, e.g. money 300 reads "¥300".
        profit_order_money.setText("¥" + data.money);
    }

    @Override
    public int resourceId() {
        return R.layout.item_profit_order;
    }
}
