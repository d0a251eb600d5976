package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  发布动态空item。
 *
 */

public class CarEmptyItem extends Item {
}
