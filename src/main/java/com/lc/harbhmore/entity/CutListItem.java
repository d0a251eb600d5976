/*
 * A result holding one ClssfyImageItem header, a GoodItem list that starts empty, and paging
 * counters.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {

    public ClssfyImageItem clssfyImageItem;
    public List<GoodItem> list = new ArrayList<>();
    public int code;
    public int total;
    public int per_page;
    public int current_page;

}
