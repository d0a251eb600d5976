/*
 * Opens the RongIM connection. loginConnect skips the call when there is no token and otherwise
 * only logs how connecting ends. connect2 reuses loginConnect with the token kept in preferences.
 */
package com.lc.harbhmore.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lc.harbhmore.BaseApplication;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云连接 with the user's IM token.
 */
public class RongYunUtils {

    public static void loginConnect(Context context, String token) {
        if (TextUtils.isEmpty(token)) {
            Log.e("融云连接", "no token");
            return;
        }
        // Success and a refused token are only logged. Nothing is stored and nothing is returned,
        // so callers never learn the outcome.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.e("融云连接", "connected as " + userId);
            }

            @Override
            public void onTokenIncorrect() {
                Log.e("融云连接", "token refused");
            }
        });
    }

    // reconnects with the token saved at login
    public static void connect2(Activity activity, String userId, String name) {
        loginConnect(activity, BaseApplication.BasePreferences.getYYToken());
    }
}
