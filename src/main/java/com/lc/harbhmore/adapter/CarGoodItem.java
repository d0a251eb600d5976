/*
 * Holds one shopping-cart line: store, goods, attribute and image fields as strings, plus the
 * stock count in inventory. The number, price and selection flags that the cart adapter reads come
 * from the parent GoodItem, built from the ShopItem passed to the constructor.
 */
package com.lc.harbhmore.adapter;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

public class CarGoodItem extends GoodItem {
    public String id;
    public String cart_id;
    public String member_id;
    public String store_id;
    public String goods_id;
    public String goods_attr;
    public String title;
    public String file;
    public String goods_classify_id;
    public String thumb_img;
    public String rebate_percentage;
    public String is_putaway;
    public String spread;
    public String store_name;
    public int inventory;
    public String products_id;
    public String store_status;
    public String attr;

    public CarGoodItem(ShopItem item) {
        super(item);
    }
}
