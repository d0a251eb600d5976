/*
 * Holds one hotspot entry: its id, image file, hit count, title and goods count, all as strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class HotspotItem extends Item {

    public String article_id;
    public String file = "";
    public String hits;
    public String title;

    public String goods_number;

    public HotspotItem() {
    }
}
