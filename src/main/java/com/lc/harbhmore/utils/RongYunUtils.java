package com.lc.harbhmore.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lc.harbhmore.BaseApplication;

/**
 * 融云连接 with the user's IM token.
 */
public class RongYunUtils {

    public static void loginConnect(Context context, String token) {
        if (TextUtils.isEmpty(token)) {
            Log.e("融云连接", "no token");
            return;
        }
        Log.e("融云连接", "token==========" + token);
    }

    // reconnects with the token saved at login
    public static void connect2(Activity activity, String userId, String name) {
        loginConnect(activity, BaseApplication.BasePreferences.getYYToken());
    }
}
