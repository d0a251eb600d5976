// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.scale;

import android.content.Context;
import android.content.res.Resources;

/** Holds the app's one screen scaler. */
public class ScaleScreenHelperFactory {

    private static ScaleScreenHelper helper;

    /** Sets the scaler up for this screen: 750 design units span its width, times scale (AppInit.scale). */
    public static void init(Context context, float scale) {
        helper = new ScaleScreenHelper(context.getResources().getDisplayMetrics().widthPixels * scale / 750F);
    }

    /** The scaler; before init it uses the screen width with scale 1. */
    public static ScaleScreenHelper getInstance() {
        if (helper == null) {
            helper = new ScaleScreenHelper(Resources.getSystem().getDisplayMetrics().widthPixels / 750F);
        }
        return helper;
    }
}
