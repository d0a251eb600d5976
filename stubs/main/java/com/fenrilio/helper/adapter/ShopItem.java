// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import java.util.ArrayList;
import java.util.List;

/** A shop row of a cart-style list; its goods and bottom row register themselves here when made. */
public class ShopItem extends CarItem {
    public List<GoodItem> goods = new ArrayList<>();
    public CarBottomItem bottomItem;
}
