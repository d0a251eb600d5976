/*
 * Extends CarBottomItem with delivery options, weight, a buyer message and freight prices for one
 * shop's invoice order.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.CarBottomItem;

public class InvoiceOrderBottomItem extends CarBottomItem {

    public float freight;
    public boolean is_city;
    public boolean is_express;
    public boolean is_shop;
    public String goods_weight;
    public String message;
    /**
     * paytype defaults to "3" here.
     */
    public String paytype = "3";

    public String express_freight_price;

    public String city_freight_price;

    public InvoiceOrderBottomItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
        // Runs after the superclass constructor, so message is an empty string rather than null
        // right after construction.
        message = "";
    }
}
