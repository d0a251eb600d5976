/*
 * Holds the jf, phone, shop id and shop title strings of one row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class OrderDetailsJfItem extends Item {

    public String jf;
    public String phone;
    public String shop_id;
    public String shop_title;
}
