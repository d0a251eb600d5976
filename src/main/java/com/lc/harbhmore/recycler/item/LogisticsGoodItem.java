/*
 * Holds one logistics goods row; thumb starts empty rather than null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LogisticsGoodItem extends Item {

    public String thumb = "";
    public String title;
    public String price;


}
