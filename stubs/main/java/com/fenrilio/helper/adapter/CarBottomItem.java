// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

/** The bottom (summary) row of a shop; made with its shop, it becomes that shop's bottomItem. */
public class CarBottomItem extends CarItem {

    public CarBottomItem(ShopItem shopItem) {
        if (shopItem != null) shopItem.bottomItem = this;
    }
}
