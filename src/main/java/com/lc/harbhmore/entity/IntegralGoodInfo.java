/*
 * Extends the adapter Item type and bundles status, price, id and naming strings with an attribute
 * list, an advert item and a title item.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodInfo extends Item {
    public int code;
    public String message;
    public String url;
    public String price;
    public String id;
    /**
     * attrs and advertItem are created eagerly, while goodTitleItem stays null until assigned.
     */
    public List<GoodAttributeEntity> attrs = new ArrayList<>();
    public AdvertItem advertItem = new AdvertItem();
    public GoodTitleItem goodTitleItem;
    public String add_number;
    public String carImage;
    public String huangou;
    public String leixing;
    public String integral;
    public String integral_name;
}
