/*
 * Claims one coupon for the member and maps the {code, message} reply onto Info, after the base
 * form parser has run and the message has gone into TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 领取抵价券 (Conn.COUPON_GET_COUPON)
 * {"code":0,"message":"领取成功"}
 */
@HttpInlet("member_coupon/get")
public class CouponGetPost extends BaseAsyPostForm<Info> {

    /**
     * The coupon to claim, as listed by CouponCenterGetPost.
     */
    public String coupon_id;

    public CouponGetPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
