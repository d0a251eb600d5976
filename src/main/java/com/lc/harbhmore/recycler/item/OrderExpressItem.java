/*
 * Holds an order number, order time and message. It is an Item that also implements Serializable.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class OrderExpressItem extends Item implements Serializable {

    public String orderNumber;

    public String orderTime;

    public String message;

    public OrderExpressItem() {
    }
}
