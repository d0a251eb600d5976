/*
 * One bank card entry; it is Serializable so instances can be written out with Java serialization.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    public String card_bank_name;//": "测试银行",
    public String card_remark;
    public String card_id;//": 1,
    public String card_bank_owner;//": "测试姓名",
    /**
     * Holds the partly hidden number for display, kept beside the full number in card_number.
     */
    public String card_number_enc;//部分隐藏的卡号
    public String card_number;

}
