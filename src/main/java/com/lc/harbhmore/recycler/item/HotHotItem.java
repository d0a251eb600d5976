/*
 * Has the same shape as HomeBannerTwoItem: one row holding a list of ThemeBean entries that starts
 * empty.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HotHotItem extends Item {

    public List<ThemeBean> homeBanenerItems = new ArrayList<>();

}
