/*
 * Describes one typed block of goods: a list of entity GoodItem objects plus text, an image file
 * and id fields. The no-argument constructor leaves every field at its default.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HotTypeItem extends Item{
    public List<GoodItem> list = new ArrayList<>();
    public String content;
    /**
     * Starts as an empty string rather than null.
     */
    public String file = "";
    public String title;
    public String type;

    public String goods_classify_id;

    public String adv_id;

    public HotTypeItem() {
    }
}
