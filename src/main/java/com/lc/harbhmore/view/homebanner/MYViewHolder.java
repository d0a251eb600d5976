package com.lc.harbhmore.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One page of a banner: makes its view once, then shows the item of each position in it.
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
