/*
 * Serializable paged order list. Each entry keeps its order ids, time, type, status and prices as
 * strings, plus one shop item and a list of goods items.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable {

    public ResultBean result;
    public int code;
    public String message;

    /**
     * Inner classes, so serializing a result or an entry also writes every enclosing instance up
     * to OrderListBean.
     */
    public class ResultBean implements Serializable {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Null until assigned, while each entry's goods list starts empty.
         */
        public List<DataBean> data;

        public class DataBean implements Serializable {

            public String order_attach_number;
            public String order_attach_id;
            public String create_time;
            public String order_type;
            public String status;
            public String store_id;
            public String subtotal_price;
            public String subtotal_freight_price;
            public MyOrderShopItem store_list;
            public String has_refund;
            public String group_take;
            public List<MyOrderGoodItem> order_goods_list = new ArrayList<>();
            public String number;
            public String is_invoice;
            public String express_value;
            public String express_number;
            public String dada;
            public String distribution_type;
        }


    }
}
