package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Coupon block of a shop's home page.
 */
public class ShopCouponItem extends Item {
}
