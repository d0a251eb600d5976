/*
 * An order line for exchange orders that mixes goods, express, integral and order ids; every field
 * is a string except impletionList.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {
    public String file;
    public String goods_name;
    public String total_contribution;//":"返回数量：100|215",
    public String use_contribution;
    public String status;
    public String total_price;
    public String leixing;
    public String express_name;
    public String express_value;
    public String express_number;
    public String number;
    /**
     * Defaults to "0" rather than null.
     */
    public String sale_number = "0";
    /**
     * Starts empty, so it can be iterated without a null check.
     */
    public List<String> impletionList = new ArrayList<>();
    public String attr;

    public String order_id;
    public String integral_order_id;
    public String integral_id;
    public String integral_name;
    public String integral;
    public String order_attach_id;
    public String price;
}
