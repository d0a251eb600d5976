/*
 * Sets up a confirm-order list that mixes several row kinds: each addItemHolder call pairs a data
 * item class with the view class that renders it. Rows cover the consignee address, pay type, shop
 * header, goods, bottom summaries and a shared public block. All pairings are made once in the
 * constructor, so an item class not paired here gets no view from this adapter.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.recycler.item.InvoiceOrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.lc.harbhmore.recycler.view.CarOrderShopView;
import com.lc.harbhmore.recycler.view.InvoiceOrderBottomView;
import com.lc.harbhmore.recycler.view.OrderBottomView;
import com.lc.harbhmore.recycler.view.OrderConsigneeView;
import com.lc.harbhmore.recycler.view.OrderGoodView;
import com.lc.harbhmore.recycler.view.OrderPayTypeView;
import com.lc.harbhmore.recycler.view.OrderPublicView;
import com.fenrilio.helper.adapter.AppCarAdapter;

public class ConfirmOrderAdapter extends AppCarAdapter {

    public ConfirmOrderAdapter(Context context) {
        super(context);

        // Address entities are paired directly, without a recycler item wrapper class.
        addItemHolder(Address.class, OrderConsigneeView.class);
        addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
        addItemHolder(OrderShopItem.class, CarOrderShopView.class);
        addItemHolder(OrderGoodItem.class, OrderGoodView.class);
        addItemHolder(OrderBottomItem.class, OrderBottomView.class);
        addItemHolder(InvoiceOrderBottomItem.class,InvoiceOrderBottomView.class);

        addItemHolder(OrderPublicItem.class,OrderPublicView.class);
    }
}
