/*
 * Holds a code plus a data block of four wallet balances, each kept as a string.
 */
package com.lc.harbhmore.entity;

public class MyMywalletModle {

    public MywalletData data;
    public int code;


    public class MywalletData {

        public String pay_points;
        public String red_packet;
        public String coupon;
        public String usable_money;
    }
}
