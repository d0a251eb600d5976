package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信登录 with the WeChat profile; an empty phone means the account has no phone bound yet. The whole reply is
 * mapped onto Info: {"code":0,"message":"","member_id":"1","token":"<token>","phone":"","nickname":"","avatar":""}
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public String open_id;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String superior;

    public WechatLoginPost(AsyCallBack<Info> back) {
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
        public String member_id;
        public String token;
        public String phone;
        public String nickname;
        public String avatar;
    }
}
