package com.lc.harbhmore.entity;

/**
 * Extends BaseModle with a result that holds an overall count and today's count, plus the same
 * pair for tuan, pin and hong. All of these counts are strings.
 */
public class RechargeEarningsBean extends BaseModle{

    public RechargeEarningsResultBean result;

    public class RechargeEarningsResultBean {

        public String count;
        public String today_count;
        public Tuan tuan;
        public Pin pin;
        public Hong hong;
    }

    /**
     * Tuan, Pin and Hong have identical fields but are distinct types.
     */
    public class Tuan {

        public String count;
        public String today_count;
    }

    public class Pin {

        public String count;
        public String today_count;
    }

    public class Hong {

        public String count;
        public String today_count;
    }
}
