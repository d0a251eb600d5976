package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Large-style goods row of a new shop page, handed on by NewShopStyle.
 */
public class ShopStyleItem extends Item {
}
