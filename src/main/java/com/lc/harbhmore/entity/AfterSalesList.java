/*
 * Describes one page of after-sales goods lines. It holds a status code and a message, then a
 * ResultBean with paging counters and a list of DataBean rows. Each row carries the ordered goods
 * line's own details, the owning store in a nested bean and an optional nested refund record. The
 * nesting follows the sample JSON in the class comment.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    /**
     * code : 1
     * result : {"current_page":0,"data":[{"order_goods_id":12,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":null},{"order_goods_id":12,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}},{"order_goods_id":13,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"x:x","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}},{"order_goods_id":13,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"x:x","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}}],"last_page":1,"per_page":15,"total":4}
     */

    public int code;
    public String message;
    /**
     * Left null until assigned; only the data list inside ResultBean is created up front.
     */
    public ResultBean result;

    /**
     * An inner, non-static class, so each instance belongs to an enclosing AfterSalesList
     * instance.
     */
    public class ResultBean {
        /**
         * current_page : 0
         * data : [{"order_goods_id":12,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":null},{"order_goods_id":12,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}},{"order_goods_id":13,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"x:x","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}},{"order_goods_id":13,"goods_name":"季节限定老江湖酱排","file":"/storage/20221208\\20221208125139000.png","goods_name":"季节限定老江湖酱排","single_price":"12.02","quantity":3,"attr":"x:x","order_goods_refund_store":{"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"},"order_goods_refund_list":{"order_goods_refund_id":7,"status":"R"}}]
         * last_page : 1
         * per_page : 15
         * total : 4
         */

        public int current_page;
        /**
         * Paging counters copied as plain ints; in the sample, total 4 at per_page 15 fits on one
         * page, which matches last_page 1.
         */
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Starts as an empty list, so a page with no rows loops zero times instead of failing on
         * null.
         */
        public List<DataBean> data = new ArrayList<>();

        /**
         * One goods line that can go through after-sales; the sample shows quantity and
         * single_price as numbers, but here they are strings, so callers must parse them before
         * any arithmetic.
         */
        public class DataBean {
            /**
             * order_goods_id : 12
             * goods_name : 季节限定老江湖酱排
             * file : /storage/20221208\20221208125139000.png
             * goods_name : 季节限定老江湖酱排
             * single_price : 12.02
             * quantity : 3
             * attr :
             * order_goods_refund_store : {"store_id":2,"logo":"/storage/20221208\\20221208125127000.png"}
             * order_goods_refund_list : null
             */

            public String order_goods_id;
            public String goods_name;
            public String file;
            /**
             * A separate field from goods_name that does not appear in the sample row.
             */
            public String goods_name_style;
            public String single_price;
            public String quantity;
            public String attr;
            /**
             * A second attribute string kept beside attr; the sample's attr values are either
             * empty or in a name:value form.
             */
            public String goods_attr; //：X:X
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            /**
             * Null in the sample's first row, where no refund record exists yet, so callers need a
             * null check before reading its status.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;

            /**
             * store_id and status also appear inside the nested store and refund beans; these
             * top-level copies are separate fields, and nothing here keeps them equal.
             */
            public String store_id;
            public String status;//退款状态

            /**
             * The store that the goods line belongs to, with its id, logo path and name.
             */
            public class OrderGoodsRefundStoreBean {
                /**
                 * store_id : 2
                 * logo : /storage/20221208\20221208125127000.png
                 */

                public String store_id;
                public String logo;
                public String store_name;
            }

            /**
             * The refund record for the line; its order_goods_id can be matched against
             * DataBean.order_goods_id.
             */
            public class OrderGoodsRefundListBean {
                /**
                 * order_goods_refund_id : 7
                 * status : R
                 */
                public String order_goods_id;
                public String order_goods_refund_id;
                public String status;
            }
        }
    }
}
