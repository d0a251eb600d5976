/*
 * Wraps a status code around a paged list of detail rows. Each row extends the adapter Item type
 * and keeps its time, description, price, integral and type as strings.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {
    public int code;
    /**
     * Result and its data list are both created eagerly, so neither is null on a new instance.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {
        public int current_page;
        public List<IntegralDetailModle> data = new ArrayList<>();
        public int last_page;
        public int per_page;
        public int total;
    }

    public class IntegralDetailModle extends Item {
        public String create_time;
        public String describe;
        public String price;
        public String integral;
        public String type;
    }
}
