/*
 * Holds an order's money breakdown as strings, except discount_price, which is a float.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 钱
 */
public class OrderDetailsMoneyItem extends Item {

    public String money;
    public String fright;
    public String pocket;
    public float discount_price;
    public String coupon;
    public String specialmoney;
    public String order_type;

    public String goodMoney;
}
