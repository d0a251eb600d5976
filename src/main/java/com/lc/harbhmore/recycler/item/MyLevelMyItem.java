/*
 * Describes the user's own level: picture, name, numeric id, level and distribution ids, and a
 * nested list of Item rows.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class MyLevelMyItem extends Item {

    public String pic;
    public String name;
    public int id;
    // 返回等级
    public String level_id;
    public String distribution_id;

    /**
     * Starts empty, so the list can be added to without a null check.
     */
    public List<Item> list = new ArrayList<>();

}
