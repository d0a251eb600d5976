/*
 * A goods entry for exchange lists; every field, prices and counts included, is a string.
 */
package com.lc.harbhmore.entity;

public class DuiGoodsItem {

    public String file;
    public String leixing;//leixing兑是兑换  换是换购
    public String contribution;//妃子数量;字符
    public String shop_price;//现金价格:数字字符串、
    public String sales_volume;//月销量：-1不显示
    public String goods_id;
    public String goods_name;

}
