/*
 * Carries type, content and file strings, all starting as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ClssfyImageItem extends Item {

    public String type;
    public String content;
    public String file;
}
