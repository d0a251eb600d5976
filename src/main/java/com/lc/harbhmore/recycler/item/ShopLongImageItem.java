package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Long picture of a shop's home page.
 */
public class ShopLongImageItem extends Item {
}
