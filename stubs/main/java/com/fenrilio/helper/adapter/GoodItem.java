// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

/** A goods row of a shop; made with its shop (or null), it joins that shop's goods in the order made. */
public class GoodItem extends CarItem {
    public int number;
    public float price;
    public boolean isSelect;
    public boolean isDelete;

    public GoodItem(ShopItem shopItem) {
        if (shopItem != null) shopItem.goods.add(this);
    }
}
