/*
 * Holds a list of Promotion entries, created empty; each entry carries full and sub strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodPromotionItem extends Item {
    public List<Promotion> list = new ArrayList<>();

    /**
     * Static nested class, so it can be created without an enclosing GoodPromotionItem.
     */
    public static class Promotion extends Item {
        public String full;
        public String sub;
    }
}
