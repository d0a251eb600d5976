package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;

/**
 * The "agree to the terms" tick: a check the user taps on or off.
 */
public class AgreementView extends AppCheck {
    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
