/*
 * An empty Item with no fields, used only as a placeholder row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 为你推荐占位
 */
public class MultiWntjItem extends Item {

    public MultiWntjItem() {
    }
}
