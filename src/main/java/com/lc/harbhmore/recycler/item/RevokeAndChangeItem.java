package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Revoke / change-request block of a refund's detail screen.
 */
public class RevokeAndChangeItem extends Item {
    public String order_goods_refund_id;
    public String order_goods_id;
}
