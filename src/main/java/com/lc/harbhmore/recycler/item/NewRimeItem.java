/*
 * Holds a states string and a long time value.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class NewRimeItem extends Item {

    public String states;
    public long time;

    public NewRimeItem() {
    }
}
