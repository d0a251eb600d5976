/*
 * Event with an int type and at most one style item. Of the three constructors, one sets only the
 * type and the other two also set either a ShopStyleItem or a ShopStyleSmallItem, leaving the
 * other field null.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.recycler.item.ShopStyleItem;
import com.lc.harbhmore.recycler.item.ShopStyleSmallItem;

public class NewShopStyle
{
    public int type;
    public ShopStyleItem styleItem;
    public ShopStyleSmallItem smallItem;
    public NewShopStyle(int type)
    {
        this.type = type;
    }

    public NewShopStyle(int type, ShopStyleItem styleItem)
    {
        this.type = type;
        this.styleItem = styleItem;
    }

    public NewShopStyle(int type, ShopStyleSmallItem smallItem)
    {
        this.type = type;
        this.smallItem = smallItem;
    }
}
