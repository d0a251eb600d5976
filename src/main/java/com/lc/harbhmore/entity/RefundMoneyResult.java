/*
 * Wraps a result whose max_total and sub_freight_price strings default to empty rather than null.
 */
package com.lc.harbhmore.entity;

public class RefundMoneyResult extends BaseModle {
    public MoneyResult result;

    public class  MoneyResult{
        public String max_total = "";
        public String sub_freight_price = "";
    }
}
