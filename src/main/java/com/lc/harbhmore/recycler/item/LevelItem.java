/*
 * Describes one level entry: the current and own level numbers, a name, and whether it is the last
 * entry.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LevelItem extends Item {

    public int currentLevel;
    public int myLevel;
    public String name;
    public boolean isLast;

    public LevelItem() {

    }
}
