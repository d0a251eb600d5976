// Stand-in for Tencent Bugly (com.tencent.bugly), a crash and upgrade service these machines must not reach: reports nothing, finds no upgrade.
package com.tencent.bugly.beta;

import android.app.Activity;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;
    public static final List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static long upgradeCheckPeriod;
    public static boolean autoInit = true;
    static DownloadListener downloadListener;

    /** No upgrade is ever found, so there is none. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /** Without an upgrade there is nothing to download: the task has failed. */
    public static DownloadTask startDownload() {
        return new DownloadTask(DownloadTask.FAILED);
    }

    public static void cancelDownload() {
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
