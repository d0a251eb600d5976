package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A month's title row of the earnings list with its subtotal.
 */
public class ProfitTitleItem extends Item {
    public String come;
    public String month;
    public String money;
    public String type;
}
