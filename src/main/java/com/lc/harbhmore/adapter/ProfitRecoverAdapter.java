/*
 * Recycler adapter that shows three kinds of rows. Each addItemHolder call maps a data item class
 * to the view class that renders it, so a row's look is chosen by the class of the item added.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.deleadapter.ProfitConView;
import com.lc.harbhmore.deleadapter.ProfitOrderView;
import com.lc.harbhmore.deleadapter.ProfitTitleView;
import com.lc.harbhmore.recycler.item.ProfitConItem;
import com.lc.harbhmore.recycler.item.ProfitOrderItem;
import com.lc.harbhmore.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class ProfitRecoverAdapter extends AppRecyclerAdapter {

    public ProfitRecoverAdapter(Context context) {
        super(context);
        addItemHolder(ProfitOrderItem.class, ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, ProfitConView.class);
    }
}
