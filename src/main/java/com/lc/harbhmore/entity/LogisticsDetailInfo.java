/*
 * Collects a mixed list of adapter items together with separate goods, courier and status items,
 * plus a code, a message and an int status.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CourierItem;
import com.lc.harbhmore.recycler.item.LogisticsGoodItem;
import com.lc.harbhmore.recycler.item.LogisticsStatusItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public List<Item> list = new ArrayList<>();
    public LogisticsGoodItem logisticsGoodItem;
    public CourierItem courierItem;
    public LogisticsStatusItem logisticsStatusItem;
    /**
     * An explicit zero, which is the same as Java's default for an int.
     */
    public int status = 0;
    public int code;
    public String message;
}
