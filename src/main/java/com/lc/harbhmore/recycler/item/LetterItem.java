/*
 * Holds a single name that is passed in through the constructor.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LetterItem extends Item {

    public String name;

    public LetterItem(String name) {
        this.name = name;
    }
}
