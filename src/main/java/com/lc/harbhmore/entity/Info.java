/*
 * Wraps a status code, messages and two activity ids around a small data block.
 */
package com.lc.harbhmore.entity;

public class Info {

    public DataBean data;
    public int code;
    public String result;
    public String message;
    public String cut_activity_id;
    public String group_activity_attach_id;

    public class DataBean {
        public String order_number;
        /**
         * Starts with a preset non-null value, which stays until it is overwritten.
         */
        public String address_id = "8";

        public DataBean() {
        }
    }
}
