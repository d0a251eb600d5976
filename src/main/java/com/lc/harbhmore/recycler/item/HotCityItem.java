/*
 * Wraps a list of CityItem entries in one row. The list begins empty.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市
 */
public class HotCityItem extends Item {

    public List<CityItem> cityItems = new ArrayList<>();

}
