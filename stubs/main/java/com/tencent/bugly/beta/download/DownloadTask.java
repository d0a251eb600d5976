// Stand-in for Tencent Bugly (com.tencent.bugly), a crash and upgrade service these machines must not reach: reports nothing, finds no upgrade.
package com.tencent.bugly.beta.download;

public class DownloadTask {
    /** Status codes: 0 init, 1 complete, 2 downloading, 3 paused, 4 deleted, 5 failed. */
    public static final int FAILED = 5;

    final int status;

    public DownloadTask(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
