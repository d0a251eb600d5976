/*
 * Holds six strings that start as null, plus an isTroose flag that starts true.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDeatilsComentTabItem extends Item {

    public String all, good, medium, negative, file, video;
    public boolean isTroose = true;

}
