/*
 * Asks for the coupons a member can claim and returns them as GoodCouponItem.Coupon rows in an
 * Info. A non-zero code returns null. The row mapping sits in the static parseCoupons, which
 * CouponListPost also uses, so a change to a coupon field there changes both lists.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心：可领取的优惠券 (Conn.COUPON_CENTER_GET)
 * {"code":0,"message":"成功","list":[{"coupon_id":"1","title":"全场通用券","actual_price":"10",
 *  "full_subtraction_price":"99","start_time":"...","end_time":"...","total_num":100,"exchange_num":3,
 *  "limit_num":1,"get_count":0}]}
 */
@HttpInlet("coupon/get")
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {

    public CouponCenterGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Only code 0 yields an Info; any other code returns null, leaving the message in TOAST.
        if (info.code == 0) {
            info.list = parseCoupons(t.optJSONArray("list"));
            return info;
        }
        return null;
    }

    /** The coupon rows of a reply, as GoodCouponItem.Coupon. */
    public static List<GoodCouponItem.Coupon> parseCoupons(JSONArray array) {
        List<GoodCouponItem.Coupon> list = new ArrayList<>();
        // Coupon is an inner class of GoodCouponItem, so one throwaway GoodCouponItem is made to
        // create every row.
        GoodCouponItem goodCouponItem = new GoodCouponItem();
        // A null array yields an empty list, never null; that lets callers pass t.optJSONArray
        // straight in.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            GoodCouponItem.Coupon coupon = goodCouponItem.new Coupon();
            coupon.coupon_id = object.optString("coupon_id");
            coupon.title = object.optString("title");
            coupon.actual_price = object.optString("actual_price");
            coupon.full_subtraction_price = object.optString("full_subtraction_price");
            coupon.start_time = object.optString("start_time");
            coupon.end_time = object.optString("end_time");
            coupon.total_num = object.optInt("total_num");
            coupon.exchange_num = object.optInt("exchange_num");
            // state is not in this endpoint's sample reply, so here it comes back as the empty
            // string, while CouponListPost rows carry a value.
            coupon.state = object.optString("state");
            coupon.limit_num = object.optInt("limit_num");
            // limit_num and get_count default to 0 when absent. With limit_num 1 and get_count 0,
            // one more coupon may still be claimed.
            coupon.get_count = object.optInt("get_count");
            list.add(coupon);
        }
        return list;
    }

    public class Info {
        public int code;
        public String message;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }
}
