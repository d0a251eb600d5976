// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import java.io.Serializable;

/** A row of an AppRecyclerAdapter: each item class is registered with the holder that shows it. */
public class Item implements Serializable {
}
