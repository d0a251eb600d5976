/*
 * Holds paging counters, an Adv value, a BaseArrayList of entries and a nested member summary
 * whose counts are all strings.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.BaseArrayList;

public class IntegralHomeInfo {
    public int code;
    public String message;
    /**
     * Created in the field initialiser with this instance as its outer object, so it is non-null
     * from construction onward.
     */
    public MemberInfo memberInfo = new MemberInfo();
    public int per_page;
    public int current_page;
    public int total;
    public Adv adv;
    public BaseArrayList arrayList = new BaseArrayList();

    public class MemberInfo {
        public String avatar;
        public String continuous_days;
        public String pay_points;
        public String integral;
        public String nickname;
        public String sign_state;
    }
}
