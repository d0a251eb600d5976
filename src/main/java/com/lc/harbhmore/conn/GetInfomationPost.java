/*
 * Loads username, avatar, nickname and sex from "my/info" into GetInfomationPost.Info. The code is
 * always copied. The strings are set only when code is 0 and a result object exists, and otherwise
 * stay null.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPost<GetInfomationPost.Info> {
    public GetInfomationPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info userInfo = new Info();
        userInfo.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (userInfo.code == 0 && result != null) {
            // optString returns "" for missing keys, so once a result is present these fields are
            // never null.
            userInfo.username = result.optString("username");
            userInfo.avatar = result.optString("avatar");
            userInfo.nickname = result.optString("nickname");
            userInfo.sex = result.optString("sex");
        }
        return userInfo;
    }

    public class Info {
        public int code;
        public String username, avatar, nickname, sex;

    }
}
