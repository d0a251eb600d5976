package com.lc.harbhmore.entity;

/**
 * The upper-level distributor's id, avatar and nickname.
 */
public class GoodDistributiorInfo{

    //"superiorId": 上级id
    //"avatar": 上级头像
    //"nickname": 上级昵称

    public String superiorId;
    public String avatar;
    public String nickname;
}
