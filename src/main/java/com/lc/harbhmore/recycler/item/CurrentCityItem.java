/*
 * Holds a single city string, which is null until set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CurrentCityItem extends Item {//当前的城市

    public String city;
}
