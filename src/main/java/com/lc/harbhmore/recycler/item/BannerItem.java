/*
 * Wraps one list of ThemeBean entries, created empty rather than null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class BannerItem extends Item {

    public List<ThemeBean> list = new ArrayList<>();
}
