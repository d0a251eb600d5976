/*
 * One page of group orders: a code plus a ResultBean of paging counters and CollageOrderItem rows.
 * In the sample, each row carries store fields, a price, the remaining slots, an end time and a
 * nested goods array, all of them declared on CollageOrderItem.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList   {


    /**
     * code : 1
     * result : {"total":3,"per_page":15,"current_page":1,"last_page":1,"data":[{"store_id":9,"store_name":"CC必胜客","order_attach_id":100007230382,"group_status":"Y","stillleft":5,"end_time":"11:53","regiment_price":"30.01","groupchatid":37,"number":0,"headimg":"/storage/20230314\\20230314180934000.png","regiment_condition":5,"goods":[{"img":"/storage/20230308\\20230308115610000.jpg","attr":"","store_name":"CC必胜客","goods_name":"必胜套餐（凯蒂猫）","store_id":9,"groupchatid":38,"goods_id":26}]}]}
     */


    public int code;
    /**
     * Null until set; only the nested data list is created up front.
     */
    public ResultBean result;

    /**
     * Inner class, so instances are tied to an enclosing CollageOrderList.
     */
    public class ResultBean {
        /**
         * total : 3
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"store_id":9,"store_name":"CC必胜客","order_attach_id":100007230382,"group_status":"Y","stillleft":5,"end_time":"11:53","regiment_price":"30.01","groupchatid":37,"number":0,"headimg":"/storage/20230314\\20230314180934000.png","regiment_condition":5,"goods":[{"img":"/storage/20230308\\20230308115610000.jpg","attr":"","store_name":"CC必胜客","goods_name":"必胜套餐（凯蒂猫）","store_id":9,"groupchatid":38,"goods_id":26}]}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Empty by default, so a page with no rows gives an empty loop instead of a null
         * dereference.
         */
        public List<CollageOrderItem> data = new ArrayList<>();

    }
}
