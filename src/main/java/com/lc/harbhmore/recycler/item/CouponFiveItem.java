/*
 * Wraps one CouponItem reference, which stays null until assigned.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CouponFiveItem extends Item {

    public CouponItem couponItem;
}
