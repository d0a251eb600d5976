package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Holds a single name string; the constructor leaves it null.
 */
public class Letter extends Item {


    public String name;

    public Letter() {
    }
}
