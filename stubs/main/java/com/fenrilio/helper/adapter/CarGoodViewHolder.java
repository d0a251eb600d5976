// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/** A goods row of an AppCarAdapter, loaded with the cart adapter it belongs to. */
public abstract class CarGoodViewHolder<T> extends ViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    /** isOpen is false: no screen of the app opens the cart's edit mode on these rows. */
    @Override
    public void load(int position, T data) {
        load(context, (AppCarAdapter) adapter, data, false);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T data, boolean isOpen);
}
