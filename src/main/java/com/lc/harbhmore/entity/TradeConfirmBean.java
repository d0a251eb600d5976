/*
 * Result with trade_order_id, order_number and total_price strings, and has_pay_password, which is
 * also carried as a string rather than a boolean.
 */
package com.lc.harbhmore.entity;

public class TradeConfirmBean extends BaseModle {



    public TradeConfirmResultBean result;

    public class TradeConfirmResultBean {

        public String trade_order_id;
        public String order_number;
        public String total_price;
        public String has_pay_password;

    }
}
