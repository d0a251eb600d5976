/*
 * Holds a single time string for one row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LiftingTimeItem extends Item {

    public String time;

    public LiftingTimeItem() {
    }
}
