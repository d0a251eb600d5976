// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.util;

/** Splits a time left into two-digit parts for onConversion. */
public abstract class UtilTime {

    /** Hours, minutes, seconds: the hours (days included) fill both of the first two parts. */
    public static final int HOUR_MINUTE_SECOND = 0;

    /** Rounds millis to whole seconds and hands the parts of mode (HOUR_MINUTE_SECOND) to onConversion. */
    public void loadMillisecond(int mode, long millis) {
        long s = Math.max(0, (millis + 500) / 1000);
        String hours = two(s / 3600);
        onConversion(hours, hours, two(s / 60 % 60), two(s % 60));
    }

    public abstract void onConversion(String hour, String sameHour, String minute, String second);

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
