// Stand-in for Tencent Bugly (com.tencent.bugly), a crash and upgrade service these machines must not reach: reports nothing, finds no upgrade.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName, newFeature;
    public int upgradeType;
}
