package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Return-address block of a refund's detail screen.
 */
public class RefundDetailAddressItem extends Item {
    public String name;
    public String phone;
    public String address;
}
