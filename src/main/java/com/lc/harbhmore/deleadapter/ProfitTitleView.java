/*
 * Fills a month header row from a ProfitTitleItem whenever the helper adapter calls load, using
 * the layout that resourceId names. It works like the summary row but for one month.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * A month's title row with its subtotal.
 */
public class ProfitTitleView extends ViewHolder<ProfitTitleItem> {
    public ProfitTitleView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, ProfitTitleItem data) {
        TextView profit_title_month = itemView.findViewById(R.id.profit_title_month);
        TextView profit_title_money = itemView.findViewById(R.id.profit_title_money);
        profit_title_month.setText(data.month);
        // The subtotal takes the yuan mark and is printed unrounded, e.g. 45.5 reads "¥45.5".
        profit_title_money.setText("¥" + data.money);
    }

    @Override
    public int resourceId() {
        return R.layout.item_profit_title;
    }
}
