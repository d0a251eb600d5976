package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A pickup order's voucher: its pickup code, the store to fetch it from, the goods and the amount paid.
 */
public class PrivateStoreItem extends Item {
    public String documentTitle;
    public String address_name;
    public String good_name;
    public String good_price;
}
