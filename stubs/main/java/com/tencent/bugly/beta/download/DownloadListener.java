// Stand-in for Tencent Bugly (com.tencent.bugly), a crash and upgrade service these machines must not reach: reports nothing, finds no upgrade.
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
