/*
 * Nests trade index data: member info, a trade start and end time, a paged list of trade entries,
 * and total count, remain count and selling price strings.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class TradeIndex extends BaseModle{


    public TradeIndexData data;

    public class TradeIndexData {

        public Member_info member_info;
        public Trade trade;
        public Trade_list trade_list;
        public String total_count;
        public String remain_count;
        public String selling_price;

    }

    public class Member_info {

        public String avatar;
        /**
         * top_currency is an int here, while Selling_view's Member_info keeps it as a string; the
         * two inner classes are separate types.
         */
        public int top_currency;

    }

    public class Trade {

        public String start_time;
        public String end_time;

    }

    /**
     * The paging counters sit beside data, which holds the rows, each with a float trade_price,
     * member id, nickname, avatar, trade_count and trade_id.
     */
    public class Trade_list {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<TradeData> data;

    }

    public class TradeData {

        public float trade_price;
        public String member_id;
        public String nickname;
        public String avatar;
        public String trade_count;


        public String trade_id;

    }
}
