/*
 * Adapter item that pairs a shop id and name with a number string and a selection flag.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

public class MultipleShopView extends Item {
    public String name;
    public int id;
    public String number;
    public boolean isSelect;

    /**
     * This is the only constructor, so all four values must be supplied; there is no no-argument
     * form.
     */
    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
