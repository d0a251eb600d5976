package com.lc.harbhmore.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The home page's outer list, holding its sections (which may hold lists of their own).
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context) {
        super(context);
    }

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
