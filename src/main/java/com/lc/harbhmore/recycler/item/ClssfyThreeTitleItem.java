/*
 * Carries a title, file and goods_classify_id, all null until set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ClssfyThreeTitleItem extends Item {
    public String title;
    public String file;
    public String goods_classify_id;
}
