/*
 * Holds a paged list of ExchangeGoodItem entries under a code. Result is null until assigned,
 * although its data list starts empty once a result is created.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {
    public int code;
    public ResultBean result;

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ExchangeGoodItem> data = new ArrayList<>();


        public class DataBean {
        }
    }
}
