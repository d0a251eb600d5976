package com.lc.harbhmore.entity;

/**
 * Login response: a code, a message and a DataBean holding the member's profile fields and session
 * token.
 */
public class AppUsernameLoginBean {

    /**
     * code : 1
     * data : {"token":"<token>"}
     */

    public int code;
    public String message;
    /**
     * Created up front, so data is non-null on a new instance.
     */
    public DataBean data = new DataBean();

    public class DataBean {
        public String avatar; //头像
        public String nickname; //昵称
        public String in_state;//审核状态， 0是审核中，1是已通过，-1是未通过，-2是未分销，2的话就是禁用
        public String token;
        public String phone;
        public String member_id;


    }
}
