/*
 * A paged bank card list: code and message come from BaseModle, and the page itself sits in
 * result.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class BankCardResult extends BaseModle {

    /**
     * result : {"current_page":1,"last_page":1,"per_page":15,"total":1,"data":[{"card_bank_name":"测试银行","card_remark":"","card_id":1,"card_bank_owner":"测试姓名"}]}
     */


    public BankCardData result;

    /**
     * Paging counters plus the card rows; in the sample, total 1 at per_page 15 gives last_page 1.
     */
    public class BankCardData {
        /**
         * current_page : 1
         * last_page : 1
         * per_page : 15
         * total : 1
         * data : [{"card_bank_name":"测试银行","card_remark":"","card_id":1,"card_bank_owner":"测试姓名"}]
         */

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Not initialised, so it stays null when nothing fills it.
         */
        public List<BankCardItem> data;
    }
}
