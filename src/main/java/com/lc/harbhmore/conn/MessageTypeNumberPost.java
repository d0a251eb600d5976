/*
 * Parses the message statistics response into an Info holding four counts kept as strings, plus
 * the response message and code. A non-zero code returns null, but the message has already been
 * copied into TOAST by then.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("message/statistics")
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<MessageTypeNumberPost.Info> back) {
        super(back);
    }

    /**
     * Info is an inner, non-static class, so each instance is tied to the post object that creates
     * it.
     */
    public class Info {
        public String common;
        public String express;
        public String activity;
        public String authority;
        public String message;
        public int code;
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        Info mInfo = new Info();
        TOAST = mInfo.message = obj.optString("message");
        mInfo.code = obj.optInt("code");
        if (mInfo.code == 0) {
            // result is looked up again for each of the four counts, and the values are kept as
            // text, not converted to numbers.
            mInfo.common = obj.optJSONObject("result").optString("common");
            mInfo.express = obj.optJSONObject("result").optString("express");
            mInfo.activity = obj.optJSONObject("result").optString("activity");
            mInfo.authority = obj.optJSONObject("result").optString("authority");
        } else {
            return null;
        }
        return mInfo;
    }

}
