/*
 * Holds one bargain order: goods details, cut and original prices, activity id, and times. Prices
 * are strings, expiration_time is a long defaulting to 0, and end_time is a string, so the two
 * times need different handling before they can be compared.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CutOrderItem extends Item {
    public String status;
    public String order_attach_id;
    public String file;
    public String goods_name;
    public String goods_id;
    public String attr;
    public String cut_price;
    public String original_price;
    public String end_time;
    public String cut_activity_id;
    public long expiration_time;
    public String present_price;
    public String store_id;
    /**
     * products_id starts as "" instead of null, so it can be sent or concatenated without a null
     * check.
     */
    public String products_id = "";
    public String goods_attr;
    /*
    订单外壳
    status;
    订单内容：：
    摘要图：file
    商品id：goods_id
    商品名称：goods_name
    商品属性：attr
    砍后价：cut_price
    原价：original_price
    活动结束时间：end_time
    属性id：cut_activity_id
    失效时间：expiration_time
     */
}
