/*
 * Packs items into CollageingGroup rows of at most two. Passing isEnd flushes the partly filled
 * row; items added without a later isEnd stay pending.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item>{
    private CollageingGroup goodsItem;
    public void add(CollageBroItem.CollageingGroupList item, boolean isEnd) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }
        // Example: three items, with isEnd only on the last, produce rows of [2 items] and then [1
        // item].
        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }
        goodsItem.list.add(item);

        if (isEnd) {
            add(goodsItem);
            goodsItem = null;
        }
    }
}
