/*
 * Declares no fields, so only its type tells it apart from other Item subclasses.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CopyrightItem extends Item {
}
