/*
 * Asks for the coupons that points can buy and turns each row of "list" into a CouponItem inside
 * an Info. A code of 0 returns that Info. Any other code returns null, and only the message is
 * kept in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.CouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 换券中心：积分可兑换的优惠券 (Conn.COUPON_CENTER_EXCHANGE)
 * {"code":0,"message":"成功","list":[{"coupon_id":"3","title":"积分换券","type":"2","price":"50",
 *  "actual_price":"5","integral":"100","total_num":50,"exchange_num":0}]}
 */
@HttpInlet("coupon/exchange")
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public CouponCenterExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // On a non-zero code the parser returns null, so the callback gets no Info; the reason
        // survives only in TOAST.
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("list");
            // A missing "list" gives an Info with an empty list rather than null.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                CouponItem item = new CouponItem();
                item.coupon_id = object.optString("coupon_id");
                item.title = object.optString("title");
                item.type = object.optString("type");
                item.price = object.optString("price");
                item.actual_price = object.optString("actual_price");
                item.integral = object.optString("integral");
                // optInt falls back to 0 when a count is absent, so a row without total_num reads
                // as none in stock.
                item.total_num = object.optInt("total_num");
                item.exchange_num = object.optInt("exchange_num");
                info.list.add(item);
            }
            return info;
        }
        return null;
    }

    /**
     * Non-static inner class; it is built only by the parser here.
     */
    public class Info {
        public int code;
        public String message;
        public List<CouponItem> list = new ArrayList<>();
    }
}
