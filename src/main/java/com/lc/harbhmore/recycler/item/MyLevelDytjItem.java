/*
 * Holds one monthly condition: its name, current value, start and end numbers, and a progress
 * value.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  当月条件
 */
public class MyLevelDytjItem extends Item {

    public String name;
    public String current;
    public String startNumber;
    public String endNumber;
    /**
     * pb starts at 8 until it is assigned.
     */
    public int pb = 8;//进度
}
