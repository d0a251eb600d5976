// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The "get code" button: after a code is sent it shows the seconds left and is disabled for 60 s. */
public class AppGetVerification extends TextView {

    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                setText(left-- + "s");
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (or restarts) the 60 s countdown; the text comes back when it ends. */
    public void startCountDown() {
        removeCallbacks(tick);
        if (left == 0) {
            text = getText();
        }
        left = 60;
        setEnabled(false);
        tick.run();
    }
}
