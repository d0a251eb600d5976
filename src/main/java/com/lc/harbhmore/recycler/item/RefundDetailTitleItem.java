package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Title block of a refund's detail screen.
 */
public class RefundDetailTitleItem extends Item {
    public String status_title;
    public String time;
}
