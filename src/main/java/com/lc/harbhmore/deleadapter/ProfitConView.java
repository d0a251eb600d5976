/*
 * Binds one earnings entry to its row. The helper adapter builds the holder from the layout that
 * resourceId returns and calls load with the item for each position. load fills every view again
 * each time, so a recycled row carries nothing over.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ProfitConItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * One earnings row: goods picture and name, order time, quantity and the brokerage it brought.
 */
public class ProfitConView extends ViewHolder<ProfitConItem> {
    public ProfitConView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, ProfitConItem data) {
        ImageView pic = itemView.findViewById(R.id.profit_con_pic);
        TextView name = itemView.findViewById(R.id.profit_con_name);
        TextView time = itemView.findViewById(R.id.profit_con_time);
        TextView money = itemView.findViewById(R.id.profit_con_money);
        GlideLoader.getInstance().get(context, data.file, pic);
        // Name and quantity share one line, e.g. goods "Tea" with quantity 2 reads "Tea x2".
        name.setText(data.goods_name + " x" + data.quantity);
        time.setText(data.underOrder_time);
        // Brokerage is shown as a gain, with a plus sign and the yuan mark, and printed as it
        // comes with no rounding, e.g. 12.5 reads "+¥12.5".
        money.setText("+¥" + data.brokerage);
    }

    @Override
    public int resourceId() {
        return R.layout.item_profit_con;
    }
}
