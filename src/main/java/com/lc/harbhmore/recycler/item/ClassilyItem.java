/*
 * Forms a tree: each node has a title, ids, a selection flag and a list of child ClassilyItem
 * nodes that starts empty.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyItem extends Item {
    public String title;
    public String id;
    public String parenTid;
    public boolean isSelect;
    public List<ClassilyItem> list = new ArrayList<>();
    public String adv_id;
}
