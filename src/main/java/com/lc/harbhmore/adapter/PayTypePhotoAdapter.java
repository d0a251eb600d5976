/*
 * Registers OrderGoodItemView as the holder for OrderGoodItem entries, so each OrderGoodItem added
 * to this adapter renders with that view.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.view.OrderGoodItemView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class PayTypePhotoAdapter extends AppRecyclerAdapter {

    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }
}
