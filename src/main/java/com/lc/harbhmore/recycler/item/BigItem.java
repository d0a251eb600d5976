/*
 * Pairs a file string with a goods_id, and both start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class BigItem extends Item {

    public String file;
    public String goods_id;
}
