/*
 * Extends the adapter ShopItem with one shop's delivery address, pickup and delivery flags,
 * activity ids, express details and invoice support for an order. Several string fields have "1"
 * defaults.
 */
package com.lc.harbhmore.recycler.item;

/**
 * 订单商品
 */
public class OrderShopItem extends com.fenrilio.helper.adapter.ShopItem {

    /**
     * item 类型
     */
    public String type = "1";
    // 是否自提
    public String is_pay_delivery = "1";
    public String phone;
    public String name;
    public String area;
    public String province;
    public String city;
    public String street;
    public String address;
    /**
     * time is an int that reads 0 until set.
     */
    public int time;

    /**
     * products_id starts empty, while cut_activity_id and group_activity_id start null.
     */
    public String products_id = "";

    public String cut_activity_id;

    public String group_activity_id;

    public String order_type = "1";

    public boolean is_city;

    public boolean is_shop;

    public boolean is_express;

    public String logo = "";

    public String shop_id;

    public String status;

    public String express_name;//快递公司

    public String express_number;// 快递单号

    /**
     * isFirst starts true.
     */
    public boolean isFirst = true;

    public String payType = "1";//1 线下订单 2线上

    public String is_add_value_tax = "1";// 1支持开票 2不支持开票
    public String shopname;
}
