/*
 * Holds a paged list of recharge earnings. data carries the paging counters and a list of day
 * groups, and each group has a date, a subtotal string and its item rows.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class RechargeEarningsListBean extends BaseModle {



    public RechargeEarningsListResultBean data;

    /**
     * The nested classes are non-static inner classes, so building one directly in code needs an
     * instance of the enclosing class.
     */
    public class RechargeEarningsListResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<RechargeEarningsListDataBean> data;

    }

    public class RechargeEarningsListDataBean {

        public String date;
        public String subtotal_price;
        public List<RechargeEarningsListItem> list;

    }

    public class RechargeEarningsListItem {

        public String pgoods_id;
        public String stype;
        public String price;
        public String underOrder_time;
        public String goods_title;
        public String file;
    }
}
