/*
 * Record list response: data holds a list of entries, each with a creation time and a total, plus
 * three summary strings.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class ContributionRecord_listBean extends BaseModle {


    /**
     * list : [{"dollar_after":"10.00","create_time":"1","exchange_num":"2"}]
     * arr : {"dollar_before":"10.00","create_time":"3","exchange_num":"4"}
     * count : {"satisfy_price":"10.00","buy_price":"9.00","indulge_price":"1.00","use_price":"0"}
     */


    public ContributionRecord_listDataBean data;

    /**
     * The list is null until assigned; the three summary values are strings.
     */
    public class ContributionRecord_listDataBean {
        public List<ContributionRecord_listDataListBean> list;
        public String jrsf;//今日送分
        public String ksf;//可送妃
        public String ljsf;//累积送妃
    }

    /**
     * One entry; both of its values are strings.
     */
    public class ContributionRecord_listDataListBean {
        public String create_time;//添加时间
        public String total;//送妃数量
    }

    /**
     * A row with an after-amount, a time and an exchange count, matching the sample list entries
     * in the class comment.
     */
    public class ContributionRecord_listDataListArrBean {
        public String dollar_after;//": "10.00",
        public String create_time;//": "1",
        public String exchange_num;//": "2"
    }
}
