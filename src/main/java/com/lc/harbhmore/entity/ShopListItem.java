/*
 * Adapter item for one store: images, name, type, distance, address, collect state, store id,
 * coordinates and a list of the store's goods with their promotion flags and prices.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends Item {



    /**
     * The image and file strings default to empty rather than null.
     */
    public String brand_image = "";
    public String type;
    public String logo = "";
    public String store_name;
    public String distance;
    public String address;
    public String file = "";
    public String collect;
    public String store_id;
    public double lat;
    public double lng;
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();


    /**
     * is_limit, is_bargain and is_group default to "0" and the three promotion prices to "0.00",
     * so unset promotion fields read as those values rather than null.
     */
    public class ShopGoodsBean {
        public String file = "";
        public String shop_price;
        public String store_id;
        public String goods_name;
        public String goods_id;
        public String is_limit = "0";
        public String is_bargain = "0";
        public String is_group = "0";
        public String group_price = "0.00";
        public String cut_price = "0.00";
        public String time_limit_price = "0.00";
    }




}
