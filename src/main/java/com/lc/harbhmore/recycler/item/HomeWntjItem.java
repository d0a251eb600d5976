/*
 * Holds two title strings for one row. The constructor takes them in order, title1 and then
 * title2.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class HomeWntjItem extends Item {
    public String title1;
    public String title2;

    public HomeWntjItem(String title1, String title2) {
        this.title1 = title1;
        this.title2 = title2;
    }
}
