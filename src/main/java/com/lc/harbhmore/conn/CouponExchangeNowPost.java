/*
 * Asks for the detail of one points-for-coupon exchange and copies the fields of "result" into
 * Info.ExchangeDetails. It also copies the string array "list" in order. Code 0 returns the filled
 * Info. Any other code returns null, with the message kept in TOAST.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换抵价券的详情 (Conn.COUPON_EXCHANGE_NOW)
 * {"code":0,"message":"成功","result":{"title":"积分换券","actual_price":"5","price":"50","integral":"100",
 *  "member_integral":"500","list":["http://.../goods.png"]}}
 */
@HttpInlet("coupon/exchange_view")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {

    /**
     * Coupon to look up; it is the coupon_id taken from a CouponCenterExchangePost row.
     */
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Only code 0 reads "result". Any other code returns null, with the message in TOAST.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            info.result.title = result.optString("title");
            info.result.actual_price = result.optString("actual_price");
            info.result.price = result.optString("price");
            info.result.integral = result.optString("integral");
            // member_integral is the member's own points balance, kept beside integral, the price
            // in points. The two can be compared, for example 500 held against 100 needed.
            info.result.member_integral = result.optString("member_integral");
            // The rows of "list" are plain strings (picture addresses in the sample) and are added
            // in reply order.
            JSONArray list = result.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                info.result.list.add(list.optString(i));
            }
            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        /**
         * Created up front, so a successful Info always has a result object and a non-null list.
         */
        public ExchangeDetails result = new ExchangeDetails();

        public class ExchangeDetails {
            public String title;
            public String actual_price;
            public String price;
            public String integral;
            public String member_integral;
            public List<String> list = new ArrayList<>();
        }
    }
}
