// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;

/** A cart-style AppRecyclerAdapter of shops, their goods and their bottom rows. */
public class AppCarAdapter extends AppRecyclerAdapter {

    public AppCarAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws every row after a choice changed the cart. The totals are not held here: each holder works its
     * figures out from its item when bound (the framework's cart items carry no total the app reads).
     */
    public void accounting() {
        notifyDataSetChanged();
    }
}
