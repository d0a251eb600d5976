/*
 * Holds a code and a message around a data block with two image fields and a combination string.
 */
package com.lc.harbhmore.entity;

public class InvokeUrl {

    public DataBean data;
    public int code;
    public String message;

    public class DataBean {

        public String qr_code;
        public String bg_img;
        /**
         * Defaults to empty rather than null.
         */
        public String combination = "";
    }
}
