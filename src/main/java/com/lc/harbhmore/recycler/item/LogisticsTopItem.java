/*
 * Holds the address string for the logistics header row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流 信息
 */
public class LogisticsTopItem extends Item {

    public String address;

    public LogisticsTopItem() {
    }
}
