/*
 * Requests the header of the store store_id and turns the reply into an Info with the store's
 * name, type, logo, collect flag and attention count. parser reads code and message from the top
 * level of the reply and the other fields from the "result" object.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺头部: {"code":0,"message":"..","result":{"store_id":"1","store_name":"..","type":"..","logo":"..",
 * "collect":"1","attention_number":3}}; collect "1" when the member collects the store.
 */
@HttpInlet(Conn.STORE_HEAD)
public class ShopHeadPost extends BaseAsyPostForm<ShopHeadPost.Info> {
    /**
     * The store whose header is asked for; set it before the request runs.
     */
    public String store_id;

    public ShopHeadPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // The same message text is stored on Info and in TOAST.
        TOAST = info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Without a result object the defaults stand: the strings stay empty, collect stays "0"
        // and attention_number stays 0.
        if (result != null) {
            info.store_name = result.optString("store_name");
            info.type = result.optString("type");
            info.logo = result.optString("logo");
            info.collect = result.optString("collect");
            info.attention_number = result.optInt("attention_number");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String store_name = "";
        public String type = "";
        public String logo = "";
        public String collect = "0";
        public int attention_number;
    }
}
