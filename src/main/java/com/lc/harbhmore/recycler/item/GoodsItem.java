/*
 * Groups a list of adapter Item entries under one row. The list starts empty and callers fill it.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

//for header2
public class GoodsItem extends Item {
    public List<Item> list = new ArrayList<>();

    public GoodsItem() {
    }
}
