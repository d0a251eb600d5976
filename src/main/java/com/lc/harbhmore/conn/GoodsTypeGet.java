package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods categories; only its reply type is used (by NearByGoodsTypeGet).
 */
public class GoodsTypeGet {

    public static class Info {
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
