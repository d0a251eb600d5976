package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Head of the earnings list: order count and total earnings.
 */
public class ProfitOrderItem extends Item {
    public String order_all;
    public String money;
}
