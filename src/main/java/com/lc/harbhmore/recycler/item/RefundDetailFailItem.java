package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Refusal block of a refund's detail screen.
 */
public class RefundDetailFailItem extends Item {
    public String reason;
}
