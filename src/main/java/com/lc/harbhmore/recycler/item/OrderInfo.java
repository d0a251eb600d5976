/*
 * A response holder for order data, not an Item: code and message, per-shop bottom items, coupons,
 * the address list, shared order parameters, the purchase target and pay type. Implements
 * Serializable.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Serializable {

    /**
     * 是否线下订单
     */
    public int is_dong = 1;

    /**
     * Starts empty, with one OrderBottomItem per shop.
     */
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();

    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();

    /**
     * Has no initialiser, so it stays null until assigned, unlike the lists.
     */
    public OrderPublicItem orderItem;
    /**
     * 该用户地址列表
     */
    public List<Item> list = new ArrayList<>();
    public int code;
    public String message;
    public String di_open;
    public String di_type;
    public String huaxiao;
    public String di_costs;

    public String price;
    public String is_free;

    /**
     * products_id starts as an empty string.
     */
    public String products_id = "";
    public String goods_id;
    public String buy_num;
    /**
     * Stays null until assigned.
     */
    public ShopPayTypeItem shopPayTypeItem;

}
