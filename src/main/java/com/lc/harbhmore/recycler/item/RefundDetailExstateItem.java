package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Review-state block of a refund's detail screen.
 */
public class RefundDetailExstateItem extends Item {
    public String state;
}
