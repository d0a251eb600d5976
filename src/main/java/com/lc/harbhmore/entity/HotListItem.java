/*
 * Holds one page of list entries with its paging counters (current, last, per page, total) and a
 * status code.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    /**
     * Created eagerly, so result and its data list are both non-null on a new instance.
     */
    public ResultBean result = new ResultBean();
    public int code;

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {
            public String hits;
            public String goods_number;
            public String file;
            public String title;
            public String article_id;
        }
    }
}
