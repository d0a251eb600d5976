package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The goods page in two parts one under the other: the goods above, its details below.
 */
public class SlideDetailsLayout extends LinearLayout {

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
