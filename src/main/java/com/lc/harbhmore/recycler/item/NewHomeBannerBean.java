/*
 * Holds one entry's name, image, type, a boolean flag and a title.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class NewHomeBannerBean extends Item {

    public String name;
    public String img;
    public String type;
    public boolean is_lgn;
    public String title;

    public NewHomeBannerBean() {
    }
}
