/*
 * Collects one shop home page: code, message, paging counters, a banner item, a coupon item, and
 * lists of long-image and glide-image items.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.ShopBannerItem;
import com.lc.harbhmore.recycler.item.ShopCouponItem;
import com.lc.harbhmore.recycler.item.ShopHomeGlideImageItem;
import com.lc.harbhmore.recycler.item.ShopLongImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {

    public int code;
    public String message;
    public int per_page;
    public int total;
    public int current_page;
    public ShopBannerItem shopBannerItem;
    public ShopCouponItem shopCouponItem;
    /**
     * Both lists start empty, while the banner and coupon items stay null until they are set.
     */
    public List<ShopLongImageItem> shopLongImageItem = new ArrayList<>();
    public List<ShopHomeGlideImageItem> list = new ArrayList<>();

}
