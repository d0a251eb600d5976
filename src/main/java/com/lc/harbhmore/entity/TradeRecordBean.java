/*
 * Paged trade records. data holds total, per_page, current_page and last_page plus a list of rows.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class TradeRecordBean extends BaseModle {



    public TradeRecordBeanIndexListBean data;

    public class TradeRecordBeanIndexListBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<TradeRecordBeanIndexListItemBean> data;

    }

    /**
     * Each row carries an id, order number, type, goods name, file, number and creation time, all
     * as strings.
     */
    public class TradeRecordBeanIndexListItemBean {

        public String id;
        public String order_number;
        public String type;
        public String goods_name;
        public String file;
        public String number;
        public String create_time;

    }
}
