/*
 * Serializable GoodItem subclass for one article entry with id, title, date, file and collect
 * fields. file starts as "" and is_invalid as "0"; the other fields start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;

public class ContentItem extends GoodItem implements Serializable {
    /**
     * Requires a ShopItem, which is forwarded to GoodItem; there is no no-arg constructor.
     */
    public ContentItem(com.fenrilio.helper.adapter.ShopItem convert) {
        super(convert);
    }

    public String article_id;
    public String title;
    public String date_time;
    public String file = "";
    public String collect;
    public String collect_article_id;
    public String is_invalid = "0";

}
