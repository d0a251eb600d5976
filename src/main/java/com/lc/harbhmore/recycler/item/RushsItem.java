package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's flash sale ("limit"): its time slot and goods.
 */
public class RushsItem extends Item {

    public String limit_interval_id;
    public String interval_name;
    public String end_time;
    /**
     * Milliseconds left in the slot.
     */
    public long count_down;
    public List<GoodItem> list = new ArrayList<>();
}
