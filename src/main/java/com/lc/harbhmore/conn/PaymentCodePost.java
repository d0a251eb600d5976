/*
 * Fetches the member's payment code and returns it as Info.number, or null when code is not 0 or
 * result is absent. The message reaches TOAST first, so TOAST is set even when null is returned.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 会员收款码: the member's current payment code number.
 * {"code":0,"message":"成功","result":{"number":"8800010000123456"}}
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        // Kept as a string, so a long run of digits keeps any leading zeros and is never rounded.
        info.number = result.optString("number");
        return info;
    }

    public class Info {
        public String number;
    }
}
