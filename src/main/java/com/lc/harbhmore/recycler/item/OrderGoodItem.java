/*
 * Describes one goods line when an order is being placed, extending the adapter GoodItem with ids,
 * title, attributes, image and numeric prices. It implements Serializable.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodItem extends GoodItem implements Serializable {
    public String store_id;
    public String id;
    public String cart_id;
    public String title;
    /**
     * 属性key
     */
    public String attr;

    /**
     * 属性
     */
    public String goods_attr;

    public String thumb_img;

    public boolean isCar;

    /**
     * single_price, discount_price and freight are floats that default to 0, so they can be summed
     * without parsing.
     */
    public float single_price;

    public float discount_price; //折扣价

    public float freight;//运费

    public String goods_id;

    /**
     * Starts empty and holds GoodAttributeEntity entries.
     */
    public List<GoodAttributeEntity> list = new ArrayList<>();

    /**
     * Passes the owning ShopItem to the superclass.
     */
    public OrderGoodItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }

}
