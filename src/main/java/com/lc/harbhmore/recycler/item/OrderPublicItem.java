/*
 * Holds the order-wide parameters: coupon and red-packet choices, float amounts for points
 * deduction, coupon, red packet, freight and total, selected ids and order type. It is an Item
 * that implements Serializable.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动订单参数
 */
public class OrderPublicItem extends Item implements Serializable {

    /**
     * The coupon and pocket lists start empty.
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();

    public List<RedPocketItem> pocketList = new ArrayList<>();

    /**
     * 积分抵扣
     */
    public float discount_price;
    /**
     * 优惠券
     */
    public float coupon;
    /**
     * 红包
     */
    public float redpocket;


    /**
     * fright and total are floats that read 0 until set.
     */
    public float fright;
    public float total;

    public boolean is_contribution;
    /**
     * couponId, shopCouponId and pocketId start as empty strings rather than null.
     */
    public String couponId = "";
    public String shopCouponId = "";
    public String pocketId = "";


    /**
     * Starts as an empty string.
     */
    public String id_set = "";

    /**
     * order_type defaults to "1".
     */
    public String order_type = "1";


    public String di_type;
    public String huaxiao;
    public String di_open;
    public String di_costs;
    // 积分
    public String discount = "";


}
