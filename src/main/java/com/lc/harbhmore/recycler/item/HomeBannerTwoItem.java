/*
 * Carries a list of ThemeBean entries as a single row, starting with an empty list.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoItem extends Item {

    public List<ThemeBean> homeBanenerItems = new ArrayList<>();

}
