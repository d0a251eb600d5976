package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A seasonal category of the home page (HomeInfo.season_cate); nothing reads its fields.
 */
public class SeasonCateItem extends Item {
}
