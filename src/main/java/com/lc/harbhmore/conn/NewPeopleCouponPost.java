/*
 * Fetches the new-user gift pack and returns Info with the total money string and one Coupon per
 * list entry, or null when code is not 0. The message is not kept, so a failure reaches the
 * callback only as null.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-user gift pack's coupons and their total:
 * {"code":0,"message":"..","money":"15.00","list":[{"coupon_id":"1","title":"..","actual_price":"10.00",
 * "full_price":"50.00"}]}.
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.money = t.optString("money");
        JSONArray list = t.optJSONArray("list");
        // A missing list still gives a non-null Info, with an empty baseArrayList.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject object = list.optJSONObject(i);
            Coupon coupon = new Coupon();
            coupon.coupon_id = object.optString("coupon_id");
            coupon.title = object.optString("title");
            coupon.actual_price = object.optString("actual_price");
            coupon.full_price = object.optString("full_price");
            info.baseArrayList.add(coupon);
        }
        return info;
    }

    /**
     * money is the pack total as sent, e.g. "15.00"; it is not computed from the coupons here.
     */
    public static class Info {
        public String money;
        public List<Coupon> baseArrayList = new ArrayList<>();
    }

    /**
     * Prices stay strings as sent, e.g. "10.00" and "50.00"; no arithmetic is done on them.
     */
    public static class Coupon {
        public String coupon_id;
        public String title;
        public String actual_price;
        public String full_price;
    }
}
