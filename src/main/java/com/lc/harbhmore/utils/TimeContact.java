package com.lc.harbhmore.utils;

// 倒计时的键前缀, followed by the goods id
public class TimeContact {
    public static final String GOODTITILE = "good_title_cut_";
    public static final String GOODLIMIT = "good_title_limit_";
}
