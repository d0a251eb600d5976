/*
 * One adapter row that bundles group entries; BaseBroList.add fills it with at most two.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
   public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
