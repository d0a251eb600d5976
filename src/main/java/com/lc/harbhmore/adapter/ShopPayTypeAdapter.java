/*
 * Recycler adapter that maps OrderShopItem rows to ShopPayTypeView and ShopPayLineItem rows to
 * ShopPayLineView. It also carries an OnChange callback for those rows.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayLineItem;
import com.lc.harbhmore.recycler.view.ShopPayLineView;
import com.lc.harbhmore.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    /**
     * Public so code outside the adapter can reach it; nothing in this class calls it.
     */
    public OnChange change;

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

    public interface OnChange {

        void onType(OrderShopItem order, String type);
    }
}
