/*
 * Event carrying one ShopPayTypeItem, which is assigned after construction.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.recycler.item.ShopPayTypeItem;


public class PayType
{

    public ShopPayTypeItem shopPayTypeItem;
}
