package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Refund-amount block of a refund's detail screen.
 */
public class RefundDetailMoneyItem extends Item {
    public String money;
}
