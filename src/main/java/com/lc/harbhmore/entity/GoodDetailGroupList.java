/*
 * Group activity data on a goods detail: counts and times stored as strings, count_down in
 * milliseconds, and user avatars.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class GoodDetailGroupList  {

    public String group_activity_id;//": "56",
    public String surplus_num;//": 0,
    public String group_type;//":2,
    public String end_time;//": "00:00:00",
    public String reward_num;//""奖励劵数量",
    /**
     * Not initialised, so it is null unless set.
     */
    public List<CanUser> canUser;
    public long count_down;//毫秒数
    public String yp;//是否已拼"Y 是 N 否",
    public int pin_num;
    public class CanUser {
        public String avatar;
    }
}
