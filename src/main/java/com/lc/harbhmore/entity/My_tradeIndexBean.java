/*
 * Extends BaseModle with one data block. That block holds three int currency totals and two
 * separately paged lists, one of on-sale entries and one of trade records. Each paged block
 * repeats total, per_page, current_page and last_page alongside its own data list.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class My_tradeIndexBean extends BaseModle{

    public My_tradeIndexDataBean data;

    public class My_tradeIndexDataBean {

        /**
         * These totals are ints, while the per-entry amounts below are strings, so convert the
         * entry amounts before combining them with the totals.
         */
        public int my_all_top_currency;
        public int my_usable_top_currency;
        public int my_freeze_top_currency;
        public My_tradeIndexDataOn_saleBean on_sale;
        public My_tradeIndexDataMy_tradeBean my_trade;
    }

    public class My_tradeIndexDataOn_saleBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Not initialised, so it is null until assigned; the same holds for the trade list further
         * down.
         */
        public List<My_tradeIndexDataOn_saleDataBean> data;
    }

    public class My_tradeIndexDataOn_saleDataBean {

        public String already_selling;
        public String wait_selling;
        public String original_trade_count;
        public String trade_count;
        public String trade_price;
        public String create_time;
        public String profit;
        public String trade_id;
    }

    public class My_tradeIndexDataMy_tradeBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<My_tradeIndexDataMy_tradeDataBean> data;
    }

    public class My_tradeIndexDataMy_tradeDataBean {

        public String type;
        public String list_id;
        public String create_time;
        public String method;
        public String count;
        public String price;
        public String member_id;
    }
}
