/*
 * Asks for the member's own coupons and returns them in an Info with the unused count. A non-zero
 * code returns null. The rows are mapped by CouponCenterGetPost.parseCoupons, so they share one
 * field layout with the claim-centre list.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抵价券 (Conn.COUPON_LIST)
 * {"code":0,"message":"成功","unused":"1","have_expired":"0","been_used":"0",
 *  "list":[{"coupon_id":"1","title":"全场通用券","actual_price":"10","full_subtraction_price":"99","state":"0",...}]}
 */
@HttpInlet("member_coupon/index")
public class CouponListPost extends BaseAsyPostForm<CouponListPost.Info> {

    public CouponListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // A non-zero code gives null, with only the message left in TOAST.
        if (info.code == 0) {
            // Only the unused count is kept; have_expired and been_used are not read.
            info.unused = t.optString("unused");
            // The shared parser returns an empty list when "list" is missing, so info.list is
            // never null on success.
            info.list = CouponCenterGetPost.parseCoupons(t.optJSONArray("list"));
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public String unused;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }
}
