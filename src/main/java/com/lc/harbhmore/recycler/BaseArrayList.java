package com.lc.harbhmore.recycler;

import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

/**
 * The rows of a paged goods list; a page's goods are added one by one, the last one marked.
 */
public class BaseArrayList extends ArrayList<Item> {

    /**
     * Adds the goods; last is true for the last goods of the page just read.
     */
    public void add(GoodItem item, boolean last) {
        add(item);
    }
}
