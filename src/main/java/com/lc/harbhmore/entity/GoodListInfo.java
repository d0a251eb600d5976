/*
 * A goods list result with two lists, GoodsItem rows and a GoodItem singlelist, both empty at the
 * start.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo   {
    public String message;
    public int code;
    public int total;
    public int per_page;
    public int discount;//打几折
    public int current_page;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();

    /**
     * The sole constructor takes a boolean; the field initialisers alone set the state.
     */
    public GoodListInfo(boolean isShi) {
    }
}
