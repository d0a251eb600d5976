/*
 * Reads the item count of the signed-in user's cart. On code 0 it returns an Info with code and
 * data.number; on any other code it returns null, so a caller gets either a count or nothing.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The number on the cart badge, for the signed-in user's cart: {"code":0,"message":"..","data":{"number":3}}.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            info.number = t.optJSONObject("data").optInt("number");
            return info;
        }
        return null;
    }

    /**
     * Non-static inner class, so each Info is tied to a request instance; it is only built inside
     * parser.
     */
    public class Info {
        public int code;
        public int number;
    }
}
