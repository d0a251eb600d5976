// Stand-in for the JPush SDK (cn.jpush), a push service these machines can't reach: registers nothing, receives nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** The tags would target pushes at this device; no push service is reachable, so they go nowhere. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    /** The alias would name this device for pushes to an account; no push service is reachable, so it goes nowhere. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
