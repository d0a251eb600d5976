/*
 * Fetches the service hotline into an Info holding the code and the phone from result. An Info is
 * returned for every reply, and phone keeps its empty default when result is missing. The message
 * is not stored.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 客服热线: {"code":0,"message":"成功","result":{"phone":"400-800-1234"}}
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // The phone is read whenever result exists, even when code is not 0.
        if (result != null) {
            info.phone = result.optString("phone");
        }
        return info;
    }

    public class Info {
        public int code;
        public String phone = "";
    }
}
