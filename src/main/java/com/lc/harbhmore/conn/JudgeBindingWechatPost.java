package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 判断微信绑定, for the member signed in: {"code":0,"message":"","state":"1"}, state "1" when a WeChat account is
 * bound to the member's account, "0" when none is.
 */
@HttpInlet(Conn.JUDGE_BINDING_WECHAT)
public class JudgeBindingWechatPost extends BaseAsyPostForm<JudgeBindingWechatPost.Info> {

    public JudgeBindingWechatPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }

    public static class Info extends BaseModle {
        public String state;
    }
}
