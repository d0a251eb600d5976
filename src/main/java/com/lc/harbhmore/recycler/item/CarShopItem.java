/*
 * Extends ShopItem with shop id, title, classify id and coupon status strings, all null until set.
 */
package com.lc.harbhmore.recycler.item;

public class CarShopItem extends com.fenrilio.helper.adapter.ShopItem {

    public String shop_id;
    public String title;

    public String goods_classify_id;

    public String coupon_status;//1满减，2优惠券，0都没有
}
