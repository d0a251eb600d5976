/*
 * Holds a shop's logo, which starts as "", plus title, goodnumber and shop_id, which start as
 * null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodShopItem extends Item {
    public String logo = "";
    public String title;
    public String goodnumber;
    public String shop_id;
}
