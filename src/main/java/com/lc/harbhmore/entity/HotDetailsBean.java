/*
 * Nests a detail result inside a wrapper tagged with a code. The result carries the title, content
 * fields and a goods list, and each goods entry keeps every price and flag as a string.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public ResultBean result;
    public int code;

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in outer.new
     * ResultBean().
     */
    public class ResultBean {

        public String title;
        public String attention_state;
        public String article_id;
        public String file;
        public String web_content;
        public List<GoodsBean> goods = new ArrayList<>();

        public class GoodsBean {

            public String goods_id;
            public String goods_name;
            public String market_price;
            public String shop_price;
            public String time_limit_price;
            public String group_price;
            public String cut_price;
            public String file;
            public String is_group;
            public String is_bargain;
            public String is_limit;
            public String is_vip;
        }
    }
}
