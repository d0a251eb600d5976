package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ProfitOrderItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * Head row: order count and total earnings.
 */
public class ProfitOrderView extends ViewHolder<ProfitOrderItem> {
    @BindView(R.id.profit_order_all)
    TextView profit_order_all;
    @BindView(R.id.profit_order_money)
    TextView profit_order_money;

    public ProfitOrderView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, ProfitOrderItem data) {
        profit_order_all.setText(data.order_all);
        profit_order_money.setText("¥" + data.money);
    }

    @Override
    public int resourceId() {
        return R.layout.item_profit_order;
    }
}
