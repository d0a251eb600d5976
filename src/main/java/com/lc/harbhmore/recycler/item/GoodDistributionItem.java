/*
 * Holds three boolean delivery flags that default to false, and a goodTitleItem that starts as
 * null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDistributionItem extends Item {
    public boolean is_city, is_express, is_shop;
    public GoodTitleItem goodTitleItem;
}
