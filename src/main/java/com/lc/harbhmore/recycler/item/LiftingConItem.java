/*
 * Holds one record's type and content strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class LiftingConItem extends Item {

    public String type;
    public String record_content;

    public LiftingConItem() {
    }
}
