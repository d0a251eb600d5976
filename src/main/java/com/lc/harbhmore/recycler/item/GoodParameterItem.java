/*
 * Holds a list of Parameter name and value pairs, created empty.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodParameterItem extends Item {
    public List<Parameter> list=new ArrayList<>();

    /**
     * Static nested class that, unlike Promotion, does not extend Item.
     */
    public static class Parameter {
        public String parameter_name;
        public String parameter_val;
    }
}
