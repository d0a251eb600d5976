package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The divider between two stores in the pay-type chooser.
 */
public class ShopPayLineItem extends Item {
}
