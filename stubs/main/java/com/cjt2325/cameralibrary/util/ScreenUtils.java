// Stand-in for CJT2325 CameraLibrary's ScreenUtils (not served): only the member this app calls.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
