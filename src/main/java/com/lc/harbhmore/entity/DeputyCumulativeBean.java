/*
 * Cumulative distribution earnings response. Its data holds two string totals, take_delivery and
 * profit, and a paged list of per-area rows. Each row gives an area name, that area's profit, an
 * application time and its own take_delivery value.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class DeputyCumulativeBean extends BaseModle {

    /**
     * code : 1
     * data : {"take_delivery":"20.00","list":{"total":1,"per_page":15,"current_page":1,"last_page":1,"data":[{"area_name":"北京市","profit":"100.00","create_time":"2022-11-02 21:21:46","take_delivery":"20.00"}]},"profit":"100.00"}
     */


    public DeputyCumulativeDataBean data;

    public class DeputyCumulativeDataBean {
        /**
         * take_delivery : 20.00
         * list : {"total":1,"per_page":15,"current_page":1,"last_page":1,"data":[{"area_name":"北京市","profit":"100.00","create_time":"2022-11-02 21:21:46","take_delivery":"20.00"}]}
         * profit : 100.00
         */
        public String take_delivery;//自提
        /**
         * Null until assigned, as is the data list inside it.
         */
        public DeputyCumulativeListBean list;
        public String profit;//可结算收益
    }

    /**
     * Paging envelope; in the sample, total 1 at per_page 15 is a single page, so current_page and
     * last_page are both 1.
     */
    public class DeputyCumulativeListBean {
        /**
         * total : 1
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"area_name":"北京市","profit":"100.00","create_time":"2022-11-02 21:21:46","take_delivery":"20.00"}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DeputyCumulativeListItemBean> data;
    }

    /**
     * The amounts and the time are strings; the sample time uses a year-month-day
     * hour:minute:second layout.
     */
    public class DeputyCumulativeListItemBean {
        /**
         * area_name : 北京市
         * profit : 100.00
         * create_time : 2022-11-02 21:21:46
         * take_delivery : 20.00
         */

        public String area_name;//分销区域
        public String profit;//分销收益
        public String create_time; //申请时间
        public String take_delivery;//自提
    }
}
