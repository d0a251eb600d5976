/*
 * Holds the data for one goods title row as public mutable fields on an adapter Item. It has no
 * methods and computes nothing, so whatever builds it assigns each value directly. Fields that
 * have no initialiser start as null, false or 0 until they are set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodTitleItem extends Item {
    public String store_id;
    public String store_name;
    public String city;
    public String province;
    public String discount;
    /**
     * market_price and shop_price are kept as strings, so a caller must parse them before
     * comparing or summing.
     */
    public String market_price;
    public String shop_price;
    /**
     * 成交量＋销量
     */
    public String sale;
    /**
     * 标题
     */
    public String title;
    /**
     * 是否预购
     */
    public boolean is_limit;


    /**
     * Starts as "2" unless the caller overwrites it.
     */
    public String rong_id = "2";

    public String good_id;

    public String image;

    public String goods_number;

    public String limit_sales_volume;

    public String contribution;

    public String distribution_accumulative;

    public String distribution_accumulative_price;

    public String is_vip;

    public String products_id = "";
    // 时间
    public long continue_time;

    public String balance;
    /**
     * 是否同城
     */
    public boolean is_city;
    /**
     * 是否快递
     */
    public boolean is_express;
    /**
     * 是否门店
     */
    public boolean is_shop;


    public String app_goods_code_file;

    public String app_distribution_code_file;

    // 会员价
    public String member_price;

    // 限购数量
    public int limit_purchase;

    // 团购
    public String group_num;

    // 类型
    public String leixing;

    public String group_price;
    // 判断是参团还是单买
    public boolean is_group;

    /**
     * group_activity_id and cut_activity_id start as empty strings rather than null.
     */
    public String group_activity_id = "";

    public String group_success_num;

    public String comeType;

    // 砍价一口价
    public String cut_price;

    // 砍价
    public boolean is_bargain;

    /**
     * These three int counters read 0 until assigned.
     */
    public int limit_purchase_used;

    public int limit_number;

    public int limitup_number;

    public String cut_activity_id = "";

    public String cut_success_num;

    // 是否参与分销
    public String is_distribution = "0";

    //是否是分销商
    public String is_distributor = "0";

    public String time_limit_price;

    public String normalPrice;

    public String attr1;

    public int max;
}
