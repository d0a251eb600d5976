package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment-method row of the confirm-order list: the shops of the order, each with its payType. Posted empty
 * on EventBus to open the chooser.
 */
public class ShopPayTypeItem extends Item {
    public List<OrderShopItem> list = new ArrayList<>();
}
