/*
 * Holds one name; the only constructor requires it, so there is no no-arg constructor.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CashZysxItem extends Item {

    public String name;

    public CashZysxItem(String name) {
        this.name = name;
    }
}
