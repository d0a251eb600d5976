// Stand-in for AndroidUtilCode (com.blankj.utilcode, served only on AndroidX): only the members this app calls.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    /** The application given to {@link #init}. */
    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("Utils.init(Application) has not been called");
        }
        return app;
    }
}
