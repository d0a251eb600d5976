package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One banner / theme entry of the home page: an advert (adv_id, type, content) or a goods card.
 */
public class ThemeBean extends Item {
    public String adv_id;
    public String type;
    public String title;
    public String content;
    public String file;
    public String goods_name;
    public String shop_price;
    public String sales_volume;
    public String shop;
    public String store_name;
    public String is_bargain;
    public String is_group;
    public String is_limit;
    public String group_price;
    public String cut_price;
    public String time_limit_price;
}
