package com.lc.harbhmore.entity;

/**
 * The reply of the invoice titles used before (GetRiseHistory), mapped whole: {code, message}.
 */
public class BillHistoryBean {
    public int code;
    public String message;
}
