/*
 * Holds the common response fields, status code and message, that subclasses share.
 */
package com.lc.harbhmore.entity;

public class BaseModle {

    /**
     * code : 1
     * message : 获取毫无荣耀积分详情成功
     */

    public int code;
    public String message;
}
