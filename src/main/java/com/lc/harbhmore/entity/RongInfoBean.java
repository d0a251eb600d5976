/*
 * Response holder with a string code, a message and a result that names one store by id, name,
 * shop and logo.
 */
package com.lc.harbhmore.entity;

public class RongInfoBean {


    public String code;
    public String message;
    public RongInfoResultBean result;

    public class RongInfoResultBean {

        public String store_id;
        public String store_name;
        public String shop;
        public String logo;
    }
}
