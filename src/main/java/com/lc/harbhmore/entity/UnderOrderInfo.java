/*
 * Holds one order's express item, shop item and money item along with a code, a message and paging
 * counters; the three items stay null until they are set.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.InstructionsOrderMoneyItem;
import com.lc.harbhmore.recycler.item.OrderExpressItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;

public class UnderOrderInfo {
    public OrderExpressItem orderExpressItem;
    public OrderShopItem orderShopItem;
    public InstructionsOrderMoneyItem moneyItem;
    public int code;
    public String message;
    public int per_page;
    public int total;
    public int current_page;

}
