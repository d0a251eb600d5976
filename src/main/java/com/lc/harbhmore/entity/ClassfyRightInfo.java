/*
 * Holds two separate result lists, a generic Item list and a ClassilyItem list, both empty until
 * filled.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {

    public int code;
    public String message;
    public List<Item> list = new ArrayList<>();
    public List<ClassilyItem> classilyItems = new ArrayList<>();

}
