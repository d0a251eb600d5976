/*
 * Coupon list result: per-status counts stored as strings, paging counters, and CarItem rows in a
 * list that starts empty.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo  {

    public int code;
    public String message;
    public String unused;//"unused": 0,//未使用
    public String have_expired;//": 0,//已过期
    public String been_used;//": 0,//已使用
    public int total;
    public int per_page;
    public int current_page;
    public ArrayList<CarItem> list = new ArrayList<>();
}
