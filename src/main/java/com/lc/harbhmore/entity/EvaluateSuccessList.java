/*
 * One page of order groups: a code and a message, then a ResultBean with paging counters and
 * DataBean rows. Each row pairs one order attachment with its store, as a MyOrderShopItem, and its
 * goods lines, as MyOrderGoodItem. Every level implements Serializable, so the whole tree can be
 * passed through Java serialization.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    /**
     * code : 1
     * message : 查询成功
     * result : {"total":2,"per_page":15,"current_page":1,"last_page":1,"data":[{"order_attach_id":69,"has_refund":"Y","store_id":36,"store_list":{"store_id":36,"logo":""},"order_goods_evaluate":[{"order_goods_id":72,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":2,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":27,"order_goods_id":72,"status":"Y","quantity":1},{"order_goods_refund_id":28,"order_goods_id":72,"status":"Y","quantity":1}],"refund_quantity":2},{"order_goods_id":77,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":1,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":36,"order_goods_id":77,"status":"Y","quantity":1}],"refund_quantity":1}]}]}
     */

    public int code;
    public String message;
    /**
     * Null until assigned.
     */
    public ResultBean result;

    /**
     * An inner class, so it holds a hidden reference to its EvaluateSuccessList; serialising it
     * also writes that outer object, which is why the outer class implements Serializable too.
     */
    public class ResultBean implements Serializable {
        /**
         * total : 2
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"order_attach_id":69,"has_refund":"Y","store_id":36,"store_list":{"store_id":36,"logo":""},"order_goods_evaluate":[{"order_goods_id":72,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":2,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":27,"order_goods_id":72,"status":"Y","quantity":1},{"order_goods_refund_id":28,"order_goods_id":72,"status":"Y","quantity":1}],"refund_quantity":2},{"order_goods_id":77,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":1,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":36,"order_goods_id":77,"status":"Y","quantity":1}],"refund_quantity":1}]}]
         */

        public int total;
        public int per_page;
        public int current_page;
        /**
         * In the sample, total 2 at per_page 15 fits on page 1, so last_page is 1.
         */
        public int last_page;
        /**
         * Empty by default, so a page with no rows iterates zero times.
         */
        public List<DataBean> data = new ArrayList<>();

        /**
         * Like ResultBean, it carries a hidden reference to its enclosing instance, so writing one
         * row writes its ResultBean and the outer object as well.
         */
        public class DataBean implements Serializable {
            /**
             * order_attach_id : 69
             * has_refund : Y
             * store_id : 36
             * store_list : {"store_id":36,"logo":""}
             * order_goods_evaluate : [{"order_goods_id":72,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":2,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":27,"order_goods_id":72,"status":"Y","quantity":1},{"order_goods_refund_id":28,"order_goods_id":72,"status":"Y","quantity":1}],"refund_quantity":2},{"order_goods_id":77,"goods_id":65,"store_id":36,"attr":"","file":"/storage/20230320\\20230320201033000.png","quantity":1,"single_price":"2.00","status":"Y","order_goods_refund":[{"order_goods_refund_id":36,"order_goods_id":77,"status":"Y","quantity":1}],"refund_quantity":1}]
             */

            public String order_attach_id;
            /**
             * Kept as a Y or N string, not a boolean.
             */
            public String has_refund;//是否有退款 Y有 N 无
            public String store_id;
            /**
             * In the sample, store_list carries a store id and an empty logo string.
             */
            public MyOrderShopItem store_list;
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();

        }
    }
}
