/*
 * Holds the home page reply as Gson maps it: code and message at the top, and under data the list
 * of popular goods. The PopularityBean fields are private and have only getters, so Gson fills
 * them by field name. Those names must match the JSON keys exactly, snake case included.
 */
package com.lc.harbhmore.entity;

import java.util.List;

/**
 * "index/index" read whole by Gson (HomeConnPost): {"code":0,"message":"..","data":{"popularity":[{..}]}}.
 */
public class HomeDataBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Stays null when the reply has no popularity key, because Gson leaves missing fields
         * unset.
         */
        public List<PopularityBean> popularity;

        /**
         * A popular goods: flags are "1" when the goods is in a bargain, group or time-limited sale.
         */
        public static class PopularityBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            /**
             * Every value is kept as a string, flags and prices included, so callers compare or
             * parse them as text.
             */
            private String is_bargain;
            private String is_group;
            private String is_limit;
            private String cut_price;
            private String group_price;
            private String time_limit_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }
        }
    }
}
