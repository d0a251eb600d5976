/*
 * Holds an id and a state string, both starting as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CutLineItem extends Item {
    public String id;
    public String state;
}
