/*
 * Groups a code, a message, an order id and three item objects (title, express, goods). None of
 * these is initialised, so each starts null.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.OrderExpressItem;
import com.lc.harbhmore.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {
    public int code;
    public String message;
    public OrderTitleItem orderTitleItem;
    public OrderExpressItem orderExpressItem;
    public GoodItem goodItem;
    public String order_attach_id;
}
