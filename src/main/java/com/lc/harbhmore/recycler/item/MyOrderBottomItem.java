/*
 * Passes its ShopItem straight to CarBottomItem and adds no state of its own.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.CarBottomItem;

public class MyOrderBottomItem extends CarBottomItem {

    public MyOrderBottomItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
