/*
 * Holds a single CouponItem reference, null until assigned.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 6为代金券
 */
public class CouponSixItem extends Item {

    public CouponItem couponItem;
}
