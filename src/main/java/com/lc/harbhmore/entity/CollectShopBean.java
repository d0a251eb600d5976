/*
 * One page of followed stores: a code plus a ResultBean with paging counters and CollectShopItem
 * rows.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollectShopItem;

import java.util.List;

public class CollectShopBean {

    /**
     * code : 1
     * result : {"total":1,"per_page":10,"current_page":1,"last_page":1,"data":[{"store_id":9,"attention_number":7,"store_name":"CC必胜客","logo":"/storage/20230314\\20230314180934000.png","discount_desc":"服务历年约15年","tag":"不结盟","key_words_tag":[{"tag":"不结盟"},{"tag":"哈哈"},{"tag":""},{"tag":""}]}]}
     */

    public int code;
    /**
     * Null until assigned.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * total : 1
         * per_page : 10
         * current_page : 1
         * last_page : 1
         * data : [{"store_id":9,"attention_number":7,"store_name":"CC必胜客","logo":"/storage/20230314\\20230314180934000.png","discount_desc":"服务历年约15年","tag":"不结盟","key_words_tag":[{"tag":"不结盟"},{"tag":"哈哈"},{"tag":""},{"tag":""}]}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Not initialised, unlike most sibling page lists, so it is null until assigned. The
         * sample shows that key_words_tag entries may carry an empty tag string.
         */
        public List<CollectShopItem> data;

    }
}
