package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信账号绑定手机号, with the code sent for type "10"; token may be empty (the WeChat login's token stays). Sent
 * without phone and code (账号关联), it binds the WeChat account of unionId to the member signed in. The
 * whole reply is mapped onto Info: {"code":0,"message":"<text>","token":"<token>"}
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String phone;
    public String code;
    public String unionId;

    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }

    public static class Info {
        public int code;
        public String message;
        public String token;
    }
}
