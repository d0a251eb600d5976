/*
 * Holds a code and a message around a data block of three distribution flags and a distribution
 * id, all strings.
 */
package com.lc.harbhmore.entity;

public class IsBecomeModel {

    public DataBean data;
    public int code;
    public String message;

    public class DataBean {

        public String has_distributor;
        public String has_distribution;
        public String distribution_id;
        public String is_first_tobe;
    }
}
