package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * A screen's empty/failed state for its requests: nothing(...) shows it, refresh(...) clears it.
 */
public class AsyActivityView extends AsyViewLayout {
    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
