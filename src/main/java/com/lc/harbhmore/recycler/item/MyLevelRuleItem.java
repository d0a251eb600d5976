/*
 * Holds the picture, title and up and down rule texts of a level.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class MyLevelRuleItem extends Item {

    public String pic;
    public String title;
    //规则
    public String uprule;
    //下级规则
    public String downrule;
}
