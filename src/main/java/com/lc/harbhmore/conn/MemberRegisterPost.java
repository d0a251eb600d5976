/*
 * Registers a phone with its SMS code and a password. It returns an Info carrying code, message,
 * member_id and token, built by hand from the top level of the reply.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//手机号注册: the checked SMS code and the new password; the reply logs the new member in
@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class MemberRegisterPost extends BaseAsyPostForm<MemberRegisterPost.Info> {

    public String phone;
    public String code;
    public String password;

    public MemberRegisterPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // An Info comes back for every code. On failure member_id and token are the empty strings
        // optString gives for absent keys, so callers must test code before storing them.
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        info.member_id = o.optString("member_id");
        info.token = o.optString("token");
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String member_id;
        public String token;
    }
}
