/*
 * Wraps one CouponItem reference, which is null until set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CouponFourItem extends Item {

    public CouponItem couponItem;
}
