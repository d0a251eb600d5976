/*
 * Gathers the data for one goods item: an attribute list and group, title, delivery, tab,
 * promotion, distribution, coupon, shop, parameter, evaluation and advert items, plus limit
 * counters and flags. Unlike the other holders, it extends nothing and is not Serializable. Only
 * attrs is created up front, and every other object field, including tagEntityList, starts as
 * null, so callers must check before reading. All int fields, such as limit_purchase and code,
 * default to 0.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.GoodDetailGroupList;
import com.lc.harbhmore.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailInfo {
    public List<GoodAttributeEntity> attrs = new ArrayList<>();//商品属性
    public CollageBroItem collageBroItem;//拼团的轮播数据
    public GoodTitleItem goodTitleItem;//商品标题
    public GoodDistributionItem distributionItem;//商品配送
    public GoodTabItem goodTabItem;//商品详情
    public GoodPromotionItem goodPromotionItem;//商品推广
    public GoodEndormengItem goodEndormengItem;//商品分销
    public GoodCouponItem goodCouponItem;//优惠券
    public GoodShopItem shopItem;//商品的店铺
    public GoodParameterItem goodParameterItem;//商品参数
    public String attr;
    public GoodEvaluateItem goodEvaluateItem;//评价
    public AdvertItem advertItem;
    public String is_own_shop;//是否店铺商品  1是  4否
    public int buy_cum_limit;
    public int limit_depository_num;//限购剩余数量
    public int limit_purchase_used;//限购已购数量
    public int limit_purchase;//是否限购
    public int limit_number;//限购数量
    public int limit_sales_volume;//限购销量
    public int discount;
    public String collect;//是否收藏  1是   0否
    public String balance;
    public List<TagEntity> tagEntityList;
    public String group_success_num;//拼团成功数量
    public String max;
    public GoodDetailGroupList mGoodDetailGroupList;
    public String carImage;//购物车图标
    public int code;
    public String Goods_introduce;
    public int is_putaway;
    public String goods_id;
    public String store_id;
    public String message;
}
