package com.lc.harbhmore.deleadapter;

import android.app.Activity;

import com.lc.harbhmore.recycler.item.ExpressAddressItem;

import java.util.List;

/**
 * The 区县 column of a region picker, as CityView is the 城市 one. When the picker stops at level 3 (level_id "3"),
 * only the regions with an agent can be picked.
 */
public class ProvinceView extends CityView {

    public ProvinceView(Activity context, List<ExpressAddressItem> list) {
        this(context, list, null);
    }

    public ProvinceView(Activity context, List<ExpressAddressItem> list, String level_id) {
        super(context, list, level_id, 3);
    }
}
