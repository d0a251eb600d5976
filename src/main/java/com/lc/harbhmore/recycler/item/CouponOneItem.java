/*
 * Wraps one CouponItem reference, which starts as null; the explicit no-arg constructor adds no
 * work.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * UI需要的实体
 */
public class CouponOneItem extends Item {

    public CouponOneItem() {
    }

    public CouponItem couponItem;
}
