/*
 * Response holder with an int code, a message, a token string and a userId.
 */
package com.lc.harbhmore.entity;

public class RongYunTokenModle {



    public int code;
    public String message;
    public String token;
    public String userId;

}
