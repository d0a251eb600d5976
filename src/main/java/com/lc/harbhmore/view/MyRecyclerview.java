package com.lc.harbhmore.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's list view, placed in layouts; callers give it its manager and adapter.
 */
public class MyRecyclerview extends RecyclerView {
    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
