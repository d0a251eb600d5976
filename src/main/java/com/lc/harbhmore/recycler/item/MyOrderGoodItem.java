/*
 * Describes one goods line in an order, with its ids, name, attributes, media, evaluation inputs
 * and price breakdown. It implements Serializable but does not extend Item. Prices are mostly
 * strings, while star, evaluatState and discount_price have numeric defaults.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodAttributeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodItem implements Serializable {

    /**
     * star starts at 4, and evaluatState below starts at 200.
     */
    public int star = 4;

    public int evaluatState = 200;
    public String order_goods_id;

    public String order_attach_id;

    public int order_attach_status;

    public String goods_id;

    public String store_id;

    public String goods_name;

    public String goods_name_style;

    public String goods_attr;

    public String file;

    public String content;

    public String attr;
    public String videoUrl;
    public String firstVideoPic;
    /**
     * Quantity is kept as a string, not a number.
     */
    public String quantity;

    public String order_goods_refund_id;

    /**
     * Both lists, this one and evaluatePhone, start empty rather than null.
     */
    public List<GoodAttributeEntity> list = new ArrayList<>();
    // 是否匿名晒单
    public String isNoName = "1";
    public String trueMoney;
    // 支付方式
    public String pay_type;

    public List<ButtonVideoItem> evaluatePhone = new ArrayList<>();

    public String status;//1交易失败 2等待付款3等待收货4等待确认5等待发货6交易成功

    public String type;//1参与平台活动 0 否, 2参与店铺活动
    /**
     * discount_price is a float that defaults to 0, unlike the string price fields around it.
     */
    public float discount_price;

    public String subShopCouponPrice;//店铺优惠

    public String subPlatformCouponPrice;//平台优惠

    public String subtotalPacketPrice;//红包


    public String original_price;//原价
    public String single_price;//均价
    public String sub_fullSub_price;//满减
    public String sub_freight_price;
    public String frightstatus;
    public String sale_after_status; //售后状态
    /**
     * An int that reads 0 until set.
     */
    public int distribution_type;
}
