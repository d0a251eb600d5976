package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Banner block of a shop's home page.
 */
public class ShopBannerItem extends Item {
}
