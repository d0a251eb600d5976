// Stand-in for Tencent Bugly (com.tencent.bugly), a crash and upgrade service these machines must not reach: reports nothing, finds no upgrade.
package com.tencent.bugly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.Beta;

public class Bugly {
    /** With Beta.autoInit, starts the upgrade check, which on the main thread finds no newer version. */
    public static void init(Context context, String appId, boolean isDebug) {
        if (Beta.autoInit) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (Beta.upgradeListener != null) {
                    Beta.upgradeListener.onUpgrade(0, null, false, false);
                }
                if (Beta.upgradeStateListener != null) {
                    Beta.upgradeStateListener.onUpgradeNoVersion(false);
                }
            });
        }
    }
}
