/*
 * Serializable row for one order good, with goods fields, two boolean flags and a type that is the
 * string "1" unless changed.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class RefundItemData implements Serializable {

    public String type = "1";


    public String goods_name;
    public int distribution_type;
    public String file;
    public String status;
    public String attr;
    public String order_goods_id;
    public boolean isSend;
    public boolean isGet;
}
