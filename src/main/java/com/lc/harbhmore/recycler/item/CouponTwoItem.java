/*
 * Carries one CouponItem reference, which is null until assigned.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 我的优惠券使用记录//商品专享
 */
public class CouponTwoItem extends Item {

    public CouponItem couponItem;
}
