/*
 * Describes one cart goods entry shown in an invalid state, keyed by id, cart_id and goods_id.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class InvalidGoodItem extends Item {

    public String id;
    public String cart_id;
    public String title;
    public String goods_id;
    public String thumb_img;
    public String goods_attr;
    public String store_name;
    public String member_id;
    public String spread;
    public String store_status;
    public String rebate_percentage;
    public String is_putaway;
    public String attr;
    /**
     * inventory is the only numeric field and reads 0 until it is set.
     */
    public int inventory;


}
