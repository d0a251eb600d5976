/*
 * Wraps a list of NewHomeBannerBean entries, starting with an empty list.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class NewHomeSmallBean extends Item {

    public List<NewHomeBannerBean> list = new ArrayList<>();

    public NewHomeSmallBean() {
    }
}
