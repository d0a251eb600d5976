package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A red packet the order can use; isChoose marks the picked ones.
 */
public class RedPocketItem extends Item {
    public String id;
    public String actual_price;
    public boolean isChoose;
}
