package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a code plus a paged result of ShopListItem entries. Result is null until assigned, though
 * its data list starts empty once a result is created.
 */
public class RankingShopList {

    public ResultBean result;
    public int code;

    public class ResultBean {
        public List<ShopListItem> data = new ArrayList<>();
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
    }
}
