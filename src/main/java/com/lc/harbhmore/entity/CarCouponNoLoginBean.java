/*
 * A coupon response whose result is a bare array of GoodCouponItem.Coupon rather than a paged
 * object; the list starts empty.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean   {

    /**
     * code : 1
     * result : [{"title":"满减100元","coupon_id":1,"minimum":1,"receive_status":1,"available_quantity":2,"set_time":1,"status":1,"type":1,"amount":100}]
     */

    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();
}
