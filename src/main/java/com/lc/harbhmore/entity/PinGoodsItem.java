package com.lc.harbhmore.entity;

/**
 * Goods entry with id, name, two prices, contribution, file and group_num, all kept as strings.
 */
public class PinGoodsItem {
    public String goods_id;
    public String goods_name;
    public String shop_price;
    public String group_price;
    public String contribution;
    public String file;
    public String group_num;
}
