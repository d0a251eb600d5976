/*
 * Builds the refund detail blocks from one reply. A failing code or a missing result returns null.
 * Otherwise the title, money and bottom blocks are always made, and the express and express-state
 * blocks are made whenever the reply has an express object. The status string picks the rest: the
 * return address only for "2", the withdraw block only for "1", and the fail and amend blocks only
 * for "3". Blocks that are not made stay unset on the RefundDetailInfo.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RefundDetailInfo;
import com.lc.harbhmore.recycler.item.AmendApplicationItem;
import com.lc.harbhmore.recycler.item.RefundDetailAddressItem;
import com.lc.harbhmore.recycler.item.RefundDetailBottomItem;
import com.lc.harbhmore.recycler.item.RefundDetailExpressItem;
import com.lc.harbhmore.recycler.item.RefundDetailExstateItem;
import com.lc.harbhmore.recycler.item.RefundDetailFailItem;
import com.lc.harbhmore.recycler.item.RefundDetailMoneyItem;
import com.lc.harbhmore.recycler.item.RefundDetailTitleItem;
import com.lc.harbhmore.recycler.item.RevokeAndChangeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退款详情 of goods line order_goods_id. Reply: {code, message, phone (the store's), result{order_goods_refund_id,
 * status "1" waiting for the store / "2" agreed, goods to send back / "3" refused / "4" refunded / "5" withdrawn,
 * type "1" money only / "2" goods returned, money, reason, create_time, refund_number, refuse_reason,
 * is_get_goods, return_address{name, phone, address}, express{express_name, express_number}, goods{goods_name,
 * attr, file, order_attach_id, order_goods_id, distribution_type, order_goods_status}}}. Only the blocks of the
 * request's state are made.
 */
@HttpInlet(Conn.REFUND_DETAILS)
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {

    /**
     * Index 0 is an empty title, so the statuses "1" to "5" map straight onto entries 1 to 5; e.g.
     * status "3" gives TITLES[3], the refusal title.
     */
    private static final String[] TITLES = {"", "等待商家处理", "商家已同意，请寄回商品", "商家拒绝了申请", "退款成功", "申请已撤销"};

    public String order_goods_id;

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> callBack) {
        super(callBack);
    }

    @Override
    protected RefundDetailInfo parser(JSONObject json) throws Exception {
        // Set before the checks, so the message stays in TOAST even when null is returned below.
        TOAST = json.optString("message");
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) {
            return null;
        }
        RefundDetailInfo info = new RefundDetailInfo();
        // Fixed at 0 because only a code-0 reply gets this far.
        info.code = 0;
        info.message = TOAST;
        info.phone = json.optString("phone");
        info.is_get_goods = result.optInt("is_get_goods");
        String status = result.optString("status");
        // An empty status becomes index 0, which gives the empty title; e.g. "4" becomes 4.
        int index = status.isEmpty() ? 0 : Integer.parseInt(status);

        info.refundDetailTitleItem = new RefundDetailTitleItem();
        // A status above 5 gets an empty title instead of indexing past the end of TITLES.
        info.refundDetailTitleItem.status_title = index < TITLES.length ? TITLES[index] : "";
        info.refundDetailTitleItem.time = result.optString("create_time");

        JSONObject address = result.optJSONObject("return_address");
        // Both conditions are needed: status "2" with no return_address object leaves addressItem
        // unset.
        if ("2".equals(status) && address != null) {
            info.addressItem = new RefundDetailAddressItem();
            info.addressItem.name = address.optString("name");
            info.addressItem.phone = address.optString("phone");
            info.addressItem.address = address.optString("address");
        }
        // Only a request still waiting for the store gets this block. It pairs the refund id from
        // the reply with the order_goods_id taken from this request's own field.
        if ("1".equals(status)) {
            info.revokeAndChangeItem = new RevokeAndChangeItem();
            info.revokeAndChangeItem.order_goods_refund_id = result.optString("order_goods_refund_id");
            info.revokeAndChangeItem.order_goods_id = order_goods_id;
        }
        info.moneyItem = new RefundDetailMoneyItem();
        info.moneyItem.money = result.optString("money");
        JSONObject express = result.optJSONObject("express");
        if (express != null) {
            info.expressItem = new RefundDetailExpressItem();
            info.expressItem.express_name = express.optString("express_name");
            info.expressItem.express_number = express.optString("express_number");
            info.exstateItem = new RefundDetailExstateItem();
            // The state reads as received by the store for status "4", and as on its way back for
            // any other status that has an express object.
            info.exstateItem.state = "4".equals(status) ? "商家已收到退货" : "退货寄回中";
        }
        // On refusal the refuse_reason is shown. The amend item is built only if the reply also
        // has a goods object; otherwise only the fail block exists.
        if ("3".equals(status)) {
            info.failItem = new RefundDetailFailItem();
            info.failItem.reason = result.optString("refuse_reason");
            JSONObject goods = result.optJSONObject("goods");
            if (goods != null) {
                AmendApplicationItem amend = new AmendApplicationItem();
                amend.goods_name = goods.optString("goods_name");
                amend.attr = goods.optString("attr");
                amend.file = goods.optString("file");
                amend.order_attach_id = goods.optString("order_attach_id");
                amend.order_goods_id = goods.optString("order_goods_id");
                amend.distribution_type = goods.optInt("distribution_type");
                amend.order_goods_status = goods.optString("order_goods_status");
                // The amend item takes the status string and the refund id from result, not from
                // goods.
                amend.status = status;
                amend.order_goods_refund_id = result.optString("order_goods_refund_id");
                info.amendApplicationItem = amend;
            }
        }
        // Made for every successful reply; create_time feeds both this block and the title.
        info.bottomItem = new RefundDetailBottomItem();
        info.bottomItem.reason = result.optString("reason");
        info.bottomItem.create_time = result.optString("create_time");
        info.bottomItem.refund_number = result.optString("refund_number");
        return info;
    }
}
