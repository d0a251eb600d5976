/*
 * Exchanges a coupon through "member_coupon/exchange", optionally scoped by goods classify and
 * store, and maps the whole reply onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {
    public String coupon_id;
    /**
     * These two default to empty strings, so they are non-null when unset. coupon_id has no
     * default and stays null until assigned.
     */
    public String goods_classify_id = "";
    public String store_id = "";
    public ExchangeCouponPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Conversion errors are printed and yield null rather than propagating.
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
