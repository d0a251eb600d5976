/*
 * Describes one shop block of an order: its logo, status, contact, location, express details,
 * subtotals, order ids and invoice flag. It implements Serializable.
 */
package com.lc.harbhmore.recycler.item;

import java.io.Serializable;

/**
 * 我的订单 店铺
 */
public class MyOrderShopItem implements Serializable {

    public String goods_style;
    public String logo;
    /**
     * dada defaults to "1".
     */
    public String dada = "1";


    public String store_id;
    public String phone;
    public String status;
    public String type;

    public String number;

    public String store_name;

    /**
     * lng and lat are doubles that read 0.0 until assigned.
     */
    public double lng;
    public double lat;

    public String express_value;
    public String express_number;

    public String subtotal_freight_price;
    public String subtotal_price;

    //订单id 单个订单
    public String order_attach_id;
    // 订单id
    public String order_attach_number;

    //开票 1是 2否
    public String invoice_type;

    public MyOrderShopItem() {
    }
}
