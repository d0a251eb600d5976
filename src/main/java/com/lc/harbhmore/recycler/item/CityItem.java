/*
 * Holds a city name passed to its single constructor; no no-arg constructor exists.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  当前城市item
 *
 */

public class CityItem extends Item {

    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
