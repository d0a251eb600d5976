/*
 * Holds a code, a goods_num and a result with title, hits, a shop header (state, logo, store_name)
 * and a goods list that reuses HotDetailsBean's goods type.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {


    public int code;
    public ResultBean result;
    public int goods_num;

    public class ResultBean {

        public String title;
        public String hits;
        public ShopBean shop;
        /**
         * The goods list starts empty, so it reads as an empty list rather than null until it is
         * replaced.
         */
        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();

        public class ShopBean {

            public String state;
            public String logo;
            public String store_name;
        }
    }
}
