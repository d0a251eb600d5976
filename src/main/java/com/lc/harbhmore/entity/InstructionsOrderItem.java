/*
 * Extends the adapter Item type and also carries a code, a message and a paged result of order
 * entries, each with a store name and a total price.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {
    public ResultBean result;
    public int code;
    public String message;

    public class ResultBean {
        public int current_page;
        /**
         * Not initialised, so it is null until assigned.
         */
        public List<DataBean> data;
        public int last_page;
        public int per_page;
        public int total;

        public class DataBean {
            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
