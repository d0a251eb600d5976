/*
 * Holds a single state string for the logistics status row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流状态
 */
public class LogisticsStatusItem extends Item {

    public String state;

    public LogisticsStatusItem() {
    }
}
