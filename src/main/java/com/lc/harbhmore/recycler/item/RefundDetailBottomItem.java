package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Bottom block of a refund's detail screen.
 */
public class RefundDetailBottomItem extends Item {
    public String reason;
    public String create_time;
    public String refund_number;
}
