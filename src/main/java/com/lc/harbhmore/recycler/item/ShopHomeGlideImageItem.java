package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Picture row of a shop's home page.
 */
public class ShopHomeGlideImageItem extends Item {
}
