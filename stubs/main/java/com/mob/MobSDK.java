// Stand-in for the MobTech SDK (com.mob), behind ShareSDK, a service these machines can't reach.
package com.mob;

import android.content.Context;

public class MobSDK {
    /** Would register the app with MobTech's servers; nothing to do here. */
    public static void init(Context context) {
    }
}
