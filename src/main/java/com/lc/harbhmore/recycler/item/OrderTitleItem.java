/*
 * Holds the head of an exchange order's details as plain public fields: its status, the
 * consignee's name, phone and address parts, and the express data.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 兑换订单详情的头部：状态、收货人和物流
 */
public class OrderTitleItem extends Item {
    public String status;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String express_name;
    public String express_number;
    public String express_value;
    public int create_time;
}
