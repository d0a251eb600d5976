package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A pay method of the cashier: its name (微信/支付宝/余额...) and whether it is the chosen one.
 */
public class RechargeTypeItem extends Item {
    public String name;
    public boolean isChoose;
}
