/*
 * An empty Item with no fields, used only as a row marker.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class NologinItem extends Item {

    public NologinItem() {
    }

}
