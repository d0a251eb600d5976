package com.lc.harbhmore.utils;

import android.view.View;
import android.view.ViewGroup;

public class ConverUtils {

    // 状态栏占位: the spacer view gets the status bar's height
    public static void setStatusBarHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
