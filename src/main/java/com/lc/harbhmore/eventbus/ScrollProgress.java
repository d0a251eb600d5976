/*
 * Event with an int progress from the constructor and a GoodTitleItem that stays null unless it is
 * assigned.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.recycler.item.GoodTitleItem;

public class ScrollProgress {
    public int progress;
    public GoodTitleItem titleItem;

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
