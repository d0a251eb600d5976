package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's channel tiles (nav), split into a top and a bottom row, and its headlines.
 */
public class SalesItem extends Item {

    public String in_state;
    public List<NewHomeBannerBean> list = new ArrayList<>();
    public List<NewHomeBannerBean> list_top = new ArrayList<>();
    public List<NewHomeBannerBean> list_bottom = new ArrayList<>();
    public List<HotspotItem> hotspotItems = new ArrayList<>();
}
