/*
 * Holds the time, day and state strings of one transport entry.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 运输信息
 */
public class LogisticsBottomItem extends Item {

    public String time;
    public String day;
    public String state;

}
