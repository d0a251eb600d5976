package com.lc.harbhmore.utils;

public class TimeUtils {

    // 日期 as yyyyMMdd from "yyyy-MM-dd HH:mm:ss" (the first 8 digits of the time)
    public static String getTime3(String time) {
        String digits = time.replaceAll("[^0-9]", "");
        return digits.length() > 8 ? digits.substring(0, 8) : digits;
    }
}
