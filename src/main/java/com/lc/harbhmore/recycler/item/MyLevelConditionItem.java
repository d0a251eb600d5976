/*
 * Holds one condition string, which is set through the constructor.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 条件
 */
public class MyLevelConditionItem extends Item {

    public String condation;

    public MyLevelConditionItem(String condation) {
        this.condation = condation;
    }
}
