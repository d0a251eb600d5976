/*
 * Row holder for a divider in the pay-type list; it binds no data and only names its layout, so
 * the adapter can place it between store rows.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ShopPayLineItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * Divider row of the pay-type chooser.
 */
public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    /**
     * Nothing to bind, because the layout alone draws the line.
     */
    @Override
    public void load(int position, ShopPayLineItem data) {
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_line;
    }
}
