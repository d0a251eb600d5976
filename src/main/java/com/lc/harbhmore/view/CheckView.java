package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.harbhmore.R;
import com.fenrilio.helper.view.AppCheck;

/**
 * The round tick of a cart-style row: its image follows the checked state. Taps are left to the
 * row, which sets the state (android:clickable="false" in the row layouts).
 */
public class CheckView extends AppCheck {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.bg_check);
    }
}
