/*
 * Serializable holder whose result, bound by Gson to the key "result", carries one int flag.
 */
package com.lc.harbhmore.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    @SerializedName("result")
    public ResultBean result;
    public int code;
    public String message;


    public class ResultBean {

        public int is_added_value_tax;
    }
}
