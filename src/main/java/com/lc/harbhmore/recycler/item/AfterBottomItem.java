/*
 * Carries two ids and one state code for an after-sale entry; all three strings start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class AfterBottomItem extends Item {
    public String order_goods_id;
    public String order_goods_refund_id;
    /**
     * 状态（0-待提交，1待商家处理，2待买家退货，3待商家确认收货
     * 4待商家发货，5商家不同意退款，6商家不同意维权，7交易关闭）
     */
    public String state;
}
