/*
 * Fetches the shop's licence images and hands back their two URLs in Info.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 营业执照, the shop's licence images: {"code":0,"message":"","result":{"business_file":"<url>","licence_file":"<url>"}}
 */
@HttpInlet(Conn.BUSINESS_LICENSE)
public class BusinessLicensePost extends BaseAsyPost<BusinessLicensePost.Info> {

    public BusinessLicensePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // A nonzero code or a missing result gives null to the callback, after TOAST already holds
        // the reply's message.
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.business_file = result.optString("business_file");
        info.licence_file = result.optString("licence_file");
        return info;
    }

    /**
     * Both fields are read straight from result with optString, so an absent key reads as an empty
     * string.
     */
    public static class Info {
        public String business_file;
        public String licence_file;
    }
}
