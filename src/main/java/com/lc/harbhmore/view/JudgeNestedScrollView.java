/*
 * A NestedScrollView subclass with only the constructor that layout inflation calls.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The store page's scrolling body.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
