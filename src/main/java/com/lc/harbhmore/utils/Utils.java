package com.lc.harbhmore.utils;

import android.content.Context;
import android.os.SystemClock;

public class Utils {

    private static long lastClick = -1000;

    // 防止连续点击: false for a tap within a second of the last accepted one
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 1000) return false;
        lastClick = now;
        return true;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
