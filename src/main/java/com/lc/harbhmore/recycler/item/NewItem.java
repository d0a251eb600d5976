/*
 * Holds a goods_id and an image file for one entry.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 图集 item
 */
public class NewItem extends Item {

    public String goods_id;
    public String file;

    public NewItem() {
    }
}
