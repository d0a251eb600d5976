package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The status and freight head of an order's details; the details hold it for the screens that show it.
 */
public class OrderTitleFrightItem extends Item {
}
