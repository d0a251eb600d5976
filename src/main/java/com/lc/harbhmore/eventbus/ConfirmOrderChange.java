/*
 * Event that may carry an address and any of three order items; with no constructor, each field
 * stays null unless it is set, so receivers should check each one.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderPublicItem;


public class ConfirmOrderChange
{
    public Address address;
    public OrderBottomItem orderBottomItem;
    public OrderGoodItem orderGoodItem;
    public OrderPublicItem orderPublicItem;
}
