/*
 * Contribution index response: data carries two string totals, release and use, plus a paged list
 * of records. The paging envelope and each record are separate inner classes. Every object and
 * list here stays null until assigned.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class ContributionIndexBean extends BaseModle{
    /**
     * list : {"totalPage":1,"currentPage":1,"totalNumber":4,"list":[{"goods_name":"6","contribution_number":"3","file":"5","type":"1","create_time":"7","totals":"4"}]}
     * release : 7
     * use : 8
     */

    public ContributionIndexDataBean data;


    public class ContributionIndexDataBean {
        public ContributionIndexListBean list;
        public String release;//松",
        public String use;//": "回魂丹
    }

    /**
     * Paging counters for the record list; in the sample, total 4 at per_page 15 fits on one page.
     */
    public class ContributionIndexListBean {
        public int current_page;//": 1,
        public int last_page;//": 1,
        public int per_page;//": 15,
        public int total;//": 4,
        public List<ContributionIndexListItemBean> data;
    }

    /**
     * One record; the counts and the type are strings, so callers must parse them before using
     * them as numbers.
     */
    public class ContributionIndexListItemBean {
        public String goods_name;//": "6",
        public String contribution_number;//": "3",
        public String file;//": "5",
        public String type;//": "1",
        public String create_time;//": "7",
        public String totals;//": "4"
    }
}
