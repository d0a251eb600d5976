package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One shop dynamic (article) of a shop's list.
 */
public class ShopDynimicItem extends Item {
}
