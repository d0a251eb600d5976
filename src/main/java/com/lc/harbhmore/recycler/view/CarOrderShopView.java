/*
 * Shows the store name of an OrderShopItem as the title row over a store's goods in the
 * confirm-order list, using the layout that resourceId names.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * Store title row of the confirm-order list.
 */
public class CarOrderShopView extends ViewHolder<OrderShopItem> {

    public CarOrderShopView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    /**
     * The TextView is looked up again on every bind rather than kept in a field, and shopname is
     * set exactly as the item holds it.
     */
    @Override
    public void load(int position, OrderShopItem data) {
        ((TextView) itemView.findViewById(R.id.car_order_shop_name)).setText(data.shopname);
    }

    @Override
    public int resourceId() {
        return R.layout.item_car_order_shop;
    }
}
