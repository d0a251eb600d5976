/*
 * Holds the paid money and order type for the success header row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class OrderSuccessTitleItem extends Item {

    // 支付金额
    public String money;
    // 什么订单
    public String goods_type;


    /**
     * The constructor takes goods_type first and then money, the reverse of the order in which the
     * fields are declared.
     */
    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
