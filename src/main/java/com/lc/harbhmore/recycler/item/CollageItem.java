/*
 * Extends GoodItem with id, title, price, classify, store and collect fields. All are strings that
 * start as null, including start_time and end_time.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

public class CollageItem extends GoodItem {

    /**
     * The only constructor forwards a ShopItem to GoodItem, so every CollageItem must be built
     * from one.
     */
    public CollageItem(com.fenrilio.helper.adapter.ShopItem convert) {
        super(convert);
    }

    public String id;

    public String title;

    public String actual_price, price;
    public String classify_id, type, couponType;
    // 开始时间
    public String start_time;

    //结束时间
    public String end_time;

    public String store_id;

    public String collect_id;
}
