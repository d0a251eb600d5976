/*
 * Holds a list of ClassfyBrand entries, created empty; each entry has an id, thump and name.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClssfyHotBrandItemItem extends Item {

    public List<ClassfyBrand> list = new ArrayList<>();

    /**
     * ClassfyBrand is an inner, non-static class, so each instance needs an enclosing
     * ClssfyHotBrandItemItem.
     */
    public class ClassfyBrand extends Item {
        public String id;
        public String thump;
        public String name;
    }
}
