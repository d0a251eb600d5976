/*
 * Sets up Bugly's in-app upgrade handling. init installs an upgrade listener that opens
 * UpgradeActivity when a strategy is delivered and a state listener whose callbacks are empty,
 * then initialises Bugly with the given app id and debug flag.
 */
package com.lc.harbhmore.bugly;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {


    /**
     * The static Beta listeners are assigned before Bugly.init is called, and the context is
     * captured by the upgrade listener for use whenever it fires.
     */
    public static void init(final Context context, String id, boolean isDebug) {
        //自定义弹窗
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy,
                                  boolean isManual, boolean isSilence) {
                if (strategy != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, UpgradeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that need
                    // not be an Activity, such as the application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Log.i("i", "onUpgrade: 已经是最新版本");
                }
            }
        };
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean b) {

            }
        };

        Bugly.init(context, id, isDebug);
    }
}
