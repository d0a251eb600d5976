/*
 * Event pairing a CarGoodItem with a string type; both are passed to the constructor.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.adapter.CarGoodItem;


public class ShopCarGood
{
    public CarGoodItem goodItem;
    public String type;

    public ShopCarGood(CarGoodItem goodItem, String type)
    {
        this.goodItem = goodItem;
        this.type = type;
    }
}
