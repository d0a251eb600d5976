/*
 * Serializable GoodItem subclass holding a collected store's ids, logo, name, invalid flag and
 * collect marker, all strings starting as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;

public class CollectShopItem extends GoodItem implements Serializable {
    /**
     * The single constructor requires a ShopItem, which is passed on to GoodItem.
     */
    public CollectShopItem(com.fenrilio.helper.adapter.ShopItem convert) {
        super(convert);
    }

    public String collect_store_id, store_id, logo, store_name;
    /**
     * 0-是有效收藏商品，1-过期商品或下架商品
     */
    public String is_invalid;

    public String collect;


}
