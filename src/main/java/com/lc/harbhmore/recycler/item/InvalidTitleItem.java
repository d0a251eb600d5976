/*
 * Heads the invalid-goods group; car_ids starts as an empty string.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class InvalidTitleItem extends Item {

    public String car_ids="";
    public String number;//总数
}
