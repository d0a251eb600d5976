// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A row holder of an AppRecyclerAdapter: names its layout and fills it from the item at a position. */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
    protected AppRecyclerAdapter adapter;
    protected Context context;
    protected Object object;

    public ViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
        super(view);
        this.adapter = adapter;
        this.context = context;
        this.object = adapter.object;
    }

    public abstract void load(int position, T data);

    public abstract int resourceId();
}
