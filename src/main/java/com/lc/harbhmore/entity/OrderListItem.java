package com.lc.harbhmore.entity;

/**
 * List row with an int type and string fields for title, count, price, total, time and image.
 */
public class OrderListItem {
    public int type;
    public String title; // 标题
    public String goods_num; // 商品数量
    public String price; // 价格
    public String total;
    public String time;
    public String img;
}
