/*
 * Gathers the home screen's data in one mutable holder with public fields and no behaviour. It
 * holds banner themes, several goods lists, single recycler item objects for individual sections,
 * and top-level values such as code, message, cart count, discount and popup settings. Callers
 * assign and read the fields directly, so the only ordering rule is to assign a field before
 * reading it.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.BigItem;
import com.lc.harbhmore.recycler.item.CopyrightItem;
import com.lc.harbhmore.recycler.item.GoodsItem;
import com.lc.harbhmore.recycler.item.HomeBannerTwoItem;
import com.lc.harbhmore.recycler.item.HomeWntjItem;
import com.lc.harbhmore.recycler.item.HotHotItem;
import com.lc.harbhmore.recycler.item.HotTypeItem;
import com.lc.harbhmore.recycler.item.NewItem;
import com.lc.harbhmore.recycler.item.RushsItem;
import com.lc.harbhmore.recycler.item.SalesItem;
import com.lc.harbhmore.recycler.item.SeasonCateItem;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.lc.harbhmore.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {
    /**
     * Lists initialised here start empty, so callers can add to them without a null check.
     */
    public List<ThemeBean> banners = new ArrayList<>();
    public List<PinGoodsItem> pin = new ArrayList<>();
    public List<PinGoodsItem> pin_z = new ArrayList<>();
    public List<DuiGoodsItem> dui = new ArrayList<>();
    public List<DuiGoodsItem> new_dui = new ArrayList<>();
    /**
     * Not initialised, unlike the lists above, so it is null until assigned; check it before
     * iterating.
     */
    public List<NewItem> new_list;
    public List<HotTypeItem> typeAdapterList = new ArrayList<>();

    /**
     * Holds GoodsItem objects, a different element type from goodItems below.
     */
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<WordItem> word_list;
    public List<BigItem> big_list;
    public List<SeasonCateItem> season_cate;
    public int code;
    public String message;
    public RushsItem rushsItem;
    public List<GoodItem> goodItems = new ArrayList<>();
    public HomeWntjItem homeWntjItem;
    public HomeBannerTwoItem homeBannerTwoItem;
    public ThemeBean themeBean;
    public CopyrightItem copyrightItem;
    public int cart_number;
    public String in_state;
    public HotHotItem hotHotItem;
    public SalesItem salesItem;
    /**
     * Both popup values are kept as strings.
     */
    public String popup_adv_status;
    public String popup_adv_img;
    public int discount;
    public String parameter;
}
