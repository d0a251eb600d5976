/*
 * Holds a code and a message around a data block of four strings: is_open, path and two click
 * values.
 */
package com.lc.harbhmore.entity;

public class Invoke {

    public DataBean data;
    public int code;
    public String message;

    public class DataBean {

        public String is_open;
        public String path;
        public String wap_click;
        public String app_click;
    }
}
