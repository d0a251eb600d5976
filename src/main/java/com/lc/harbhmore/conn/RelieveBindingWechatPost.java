/*
 * Unbinds the WeChat account of the signed-in member with no request fields. It keeps the reply's
 * message in TOAST and maps the whole reply onto BaseModle, whatever its code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 解绑微信, the WeChat account bound to the member signed in: {code, message}.
 */
@HttpInlet(Conn.RELIEVE_BINDING_WECHAT)
public class RelieveBindingWechatPost extends BaseAsyPostForm<BaseModle> {

    public RelieveBindingWechatPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
