package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Return-express block of a refund's detail screen.
 */
public class RefundDetailExpressItem extends Item {
    public String express_name;
    public String express_number;
}
