/*
 * Wraps one CouponItem reference that starts as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CouponThreeItem extends Item {

    public CouponItem couponItem;
}
