/*
 * Reads into Info which security items the member has set. An Info is returned for every reply,
 * with TOAST holding the message. The three states are filled only when code is 0 and result
 * exists; otherwise they keep their empty defaults.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 安全: which of login password, phone and pay password the member has set ("1" set, "0" not).
 * {"code":0,"message":"成功","result":{"password_state":"1","phone_state":"1","pay_state":"0"}}
 */
@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Both tests are needed: a code-0 reply without result leaves the states empty instead of
        // failing.
        if (info.code == 0 && result != null) {
            info.password_state = result.optString("password_state");
            info.phone_state = result.optString("phone_state");
            info.pay_state = result.optString("pay_state");
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * Empty defaults mean a failed reply leaves "" rather than null in each state.
         */
        public String password_state = "", phone_state = "", pay_state = "";
    }
}
