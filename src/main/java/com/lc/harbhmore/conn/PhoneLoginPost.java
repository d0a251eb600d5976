/*
 * Logs in with a phone and an SMS code, passing the inviting distributor in superior. The whole
 * reply is mapped onto Info through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 验证码登录 (a new phone is registered, under the inviting distributor superior). The whole reply is mapped onto
 * Info: {"code":0,"message":"","member_id":"1","token":"<token>","phone":"<phone>","nickname":"","avatar":""}
 */
@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {

    public String phone;
    public String code;
    public String superior;

    public PhoneLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }

    /**
     * Each field is named after a top-level key of the reply; code is an int, all others are
     * strings.
     */
    public static class Info {
        public int code;
        public String message;
        public String member_id;
        public String token;
        public String phone;
        public String nickname;
        public String avatar;
    }
}
