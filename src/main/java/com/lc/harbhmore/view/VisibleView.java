package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;

/**
 * Shows or hides a password: a check that tells its listener when tapped.
 */
public class VisibleView extends AppCheck {
    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
