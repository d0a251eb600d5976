package com.lc.harbhmore.push;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

/**
 * Push account of the logged-in member.
 */
public class AliCloudManager {

    /**
     * Binds the account (the member's phone) as this device's push alias, so pushes to it reach here.
     */
    public static void bindAccount(Activity activity, String account) {
        JPushInterface.setAlias(activity, 0, account);
    }
}
