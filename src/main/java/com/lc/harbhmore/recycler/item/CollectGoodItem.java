/*
 * Serializable GoodItem subclass for one collected goods entry. It holds ids, name, file, prices,
 * VIP, stock, group and bargain fields, plus impletion and attribute lists that start empty. Most
 * fields are strings starting as null; discount defaults to 0 and isdate to false.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing fields changes the computed one and older
 * serialized instances then fail with InvalidClassException.
 */
public class CollectGoodItem extends GoodItem implements Serializable {

    /**
     * The only constructor forwards a ShopItem to GoodItem; there is no no-arg constructor.
     */
    public CollectGoodItem(com.fenrilio.helper.adapter.ShopItem convert) {
        super(convert);
    }

    public String collect_goods_id, goods_id;
    public String goods_name;
    public String file;
    public String goods_number;
    public String time_limit_price, shop_price;
    public String is_vip;
    public String is_invalid;
    public String vip_price;
    public String limit_state;
    public String is_putaway;
    public String contribution;
    public int discount;
    public List<String> impletionList = new ArrayList<>();
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    public String store_id;
    public String date, today;
    public boolean isdate;
    public String group_num;
    public String is_group;
    public String group_price;
    public String cut_price,is_bargain,cart_file;
}
