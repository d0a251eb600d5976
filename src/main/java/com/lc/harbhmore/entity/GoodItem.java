package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared goods row. Many flags are text codes, so compare them with equals rather than parsing
 * them.
 */
public class GoodItem extends Item implements Serializable {
    public long count_down;
    public String id;
    public String thumb_img;
    public String limit_price;//限时价格
    public int discount;//打折
    public String attr;//规格
    //    "shop":"经典造型，量大耐用。",
    public String shop;
    public String type; //兑 已抵换  换 已换购  购 已购
    public boolean tabShop; //是否有商品详情，默认无
    public String shopName;//商品名称
    public String title;
    public String price = "";   //价格
    public String products_id = "";
    public String cart_id = "";
    public int cart_number;
    public String states;//t 已同意  p拼团已抵换成功 T退款中   R退款完成
    /**
     * Doubles, so fractional share counts are possible.
     */
    public double exchange_num;//兑换份
    public double available_sale;//可兑份
    public List<Yptx> yptx = new ArrayList<>(); //已拼成员头像
    public String exchange_price;//兑换价
    public String shop_price;

    public class Yptx implements Serializable {
        public String avatar = "";
    }

    //"star":5F,// 评分
    public int star;

    public String group_price;//的价格","
    public String cut_price;//的价格",

    public String cart_file;//":"的图片",
    public String integral;//": "的积分",
    public float integral_ratio;//"兑换比例",
    public String goods_number;//"商品标识",
    public String store_id;//":"店铺id",
    public String number;//":"份数如果是团购则为成团数如果是售后则为售后数",
    public String contribution;//": "兑换妃子",
    /**
     * The same two-part "100|215" text as in ExchangeGoodItem.
     */
    public String total_contribution;//": "返回数量：100|215",
    public String total_price;
    public String leixing;
    public String group_num;
    public String down_shelf_time;//":"下架时间",
    public String up_shelf_time;
    public List<String> impletionList = new ArrayList<>();//p是成功 t是退款
    /**
     * is_group, is_bargain, is_limit and the two distribution flags below all start as "0", so a
     * fresh item reads as not enabled.
     */
    public String is_group = "0";//#1 默认  2团购 0 否  1是",
    public String group_success_num;//":"#团购商品成功人数",
    public String is_bargain = "0";//#1 默认  2砍价 0 否  1是",
    public String is_limit = "0";//#1 默认  2限时 0 否  1是",
    public String is_freight;//是否包邮 -1否 1是",
    public String freight_status; //N不显示，抵用券，免邮食材，积分配送费不显示，vip/毫无荣耀不显示
    public String is_vip;//是否是vip会员：N否 Y是
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    /**
     * Defaults to 1; 2 marks the limited-time group use that adds a sticky header.
     */
    public int come = 1; //来源:1默认 2限时团购专用 增加吸顶
    public String is_distributor = "0";//是否是分销员：0否  1是",
    public String is_distribution = "0";//是否显示分销：0否  1是",
    public String sales_volume;//销量
    public List<TagEntity> tagList = new ArrayList<>();

    public int pin_num;//暂无人参加

    public String member_id;//":24对应用户id",
    public String yp;//":"是已拼#否未拼",

    public String reward_num;//":"奖励卷数量",


    /**
     * Leaves every field at its default. The other constructor sets only thumb_img and id.
     */
    public GoodItem() {
    }

    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
}
