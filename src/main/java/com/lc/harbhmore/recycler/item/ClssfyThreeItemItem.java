/*
 * Holds a list of ClassfyThree entries, created empty; each entry has an id, thump and name.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyThreeItemItem extends Item {

    public List<ClassfyThree> list = new ArrayList<>();

    /**
     * ClassfyThree does not extend Item, and as an inner class it still needs an enclosing
     * ClssfyThreeItemItem.
     */
    public class ClassfyThree {
        public String id;
        public String thump;
        public String name;
    }
}
