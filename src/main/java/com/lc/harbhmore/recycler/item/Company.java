/*
 * Holds id, name and code strings, each starting as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class Company extends Item {
    public String id;
    public String name;
    public String code;
}
