/*
 * One page of cut-activity orders: a code plus a ResultBean with paging counters and CutOrderItem
 * rows. The sample rows carry the original, current and residue prices along with a nested store.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {

    /**
     * code : 1
     * result : {"current_page":0,"last_page":1,"per_page":15,"total":4,"data":[{"cut_activity_attach_id":"1","cut_activity_id":2,"goods_thumb":"/storage/20230121\\20230121145726000.png","goods_name":"保温杯","orig_price":92,"current_price":30,"residue_price":62.01,"order_goods_id":1,"order_goods_status":"N","store_id":20,"member_id":29,"store":{"store_id":20,"logo":"","store_phone":null}}]}
     */

    public int code;
    /**
     * Null until assigned; only the inner data list is created up front.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * current_page : 0
         * last_page : 1
         * per_page : 15
         * total : 4
         * data : [{"cut_activity_attach_id":"1","cut_activity_id":2,"goods_thumb":"/storage/20230121\\20230121145726000.png","goods_name":"保温杯","orig_price":92,"current_price":30,"residue_price":62.01,"order_goods_id":1,"order_goods_status":"N","store_id":20,"member_id":29,"store":{"store_id":20,"logo":"","store_phone":null}}]
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Empty by default. The sample shows that store.store_phone may be null inside a row.
         */
        public List<CutOrderItem> data = new ArrayList<>();

    }
}
