package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Holds one or two title strings for a level header row.
 */
public class MyLevelTitleItem extends Item {

    // 只能申请哪个等级
    public String title;
    // 当前等级
    public String title2;


    public MyLevelTitleItem(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    /**
     * This one-argument form leaves title2 null.
     */
    public MyLevelTitleItem(String title) {
        this.title = title;
    }
}
