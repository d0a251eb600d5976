/*
 * Extends ShopItem with date and today strings, both null until set.
 */
package com.lc.harbhmore.recycler.item;

public class BrowsingDateItem extends com.fenrilio.helper.adapter.ShopItem {
    public String date;
    public String today;
}
