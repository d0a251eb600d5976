/*
 * Declares no fields, and its constructor only calls the no-arg constructor of Item.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  item，四大功能
 *
 */

public class FourFunItem extends Item {
    public FourFunItem() {
        super();
    }
}
