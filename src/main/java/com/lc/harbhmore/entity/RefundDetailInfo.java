/*
 * Gathers the data for one refund detail view: a response code and message, one recycler item per
 * section, an int is_get_goods value and a phone string.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.AmendApplicationItem;
import com.lc.harbhmore.recycler.item.RefundDetailAddressItem;
import com.lc.harbhmore.recycler.item.RefundDetailBottomItem;
import com.lc.harbhmore.recycler.item.RefundDetailExpressItem;
import com.lc.harbhmore.recycler.item.RefundDetailExstateItem;
import com.lc.harbhmore.recycler.item.RefundDetailFailItem;
import com.lc.harbhmore.recycler.item.RefundDetailMoneyItem;
import com.lc.harbhmore.recycler.item.RefundDetailTitleItem;
import com.lc.harbhmore.recycler.item.RevokeAndChangeItem;

public class RefundDetailInfo {
    public int code;
    public String message;
    /**
     * The section items are title, exchange state, address, express, money, bottom, failure, amend
     * application and revoke-and-change.
     */
    public RefundDetailTitleItem refundDetailTitleItem;
    /**
     * Each item field starts null until it is filled, so a section that was never set reads as
     * null.
     */
    public RefundDetailExstateItem exstateItem;
    public RefundDetailAddressItem addressItem;
    public RefundDetailExpressItem expressItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailBottomItem bottomItem;
    public RefundDetailFailItem failItem;
    public AmendApplicationItem amendApplicationItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public int is_get_goods;
    public String phone;
}
