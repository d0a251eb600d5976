/*
 * Holds the own and current level numbers for a progress row, both 0 until set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LevelProgressItem extends Item {

    public int myLevel;
    public int currentLevel;


    public LevelProgressItem() {
    }
}
