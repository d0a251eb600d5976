/*
 * Holds the time, evaluation text and attr of one evaluation row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  评价时间
 */
public class MyEvalauateTimeItem extends Item {

    public String time;

    public String evaluate;

    public String attr;
}
