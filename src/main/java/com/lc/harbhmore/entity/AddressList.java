/*
 * Holds one page of saved delivery addresses: a status code plus a ResultBean that carries the
 * paging counters and the Address entries of that page.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {

    /**
     * code : 1
     * result : {"current_page":1,"last_page":1,"per_page":15,"total":4,"data":[{"member_address_id":1,"name":"a","payType":"1","is_default":"Y","address":"a","lng":2,"lat":3,"area":"吉隆县","city":"昌都市","province":"西藏自治区"}]}
     */

    public int code;

    /**
     * Created together with the object, as is the data list inside it, so result.data can be read
     * on a new instance without a null check; ResultBean is an inner class tied to this
     * AddressList.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {
        /**
         * current_page : 1
         * last_page : 1
         * per_page : 15
         * total : 4
         * data : [{"member_address_id":1,"name":"a","payType":"1","is_default":"Y","address":"a","lng":2,"lat":3,"area":"吉隆县","city":"昌都市","province":"西藏自治区"}]
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Address> data = new ArrayList<>();
    }
}
