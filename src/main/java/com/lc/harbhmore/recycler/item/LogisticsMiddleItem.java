/*
 * Describes one status row: its day, time and two status texts.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 状态
 */
public class LogisticsMiddleItem extends Item {

    public String day;
    public String time;
    public String status1;
    public String status2;

    /**
     * stats starts at "0".
     */
    public String stats = "0";//1完成状态,0
}
