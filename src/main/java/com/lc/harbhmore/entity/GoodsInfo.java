/*
 * A goods result with paging counters and two lists, GoodsItem rows and generic Item rows, both
 * empty until filled.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.GoodsItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {


    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodsItem> list = new ArrayList<>();
    public List<Item> list_single = new ArrayList<>();
}
