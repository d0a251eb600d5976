package com.lc.harbhmore.utils;

import android.content.Context;

public class PropertyUtils {

    // 状态栏高度 in pixels, 0 when the system doesn't say
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
