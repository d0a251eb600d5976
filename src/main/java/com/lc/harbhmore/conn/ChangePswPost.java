/*
 * Changes the login password: password is the current one and new_password the replacement, both
 * sent as the form, and the whole reply is mapped onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 更新登陆密码: the old login password and the new one.
 * {"code":0,"message":"..."}
 */
@HttpInlet(Conn.UPDATA_LOGIN_PASSWORD)
public class ChangePswPost extends BaseAsyPostForm<Info> {
    public String password, new_password;

    public ChangePswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // TOAST holds the message whatever the code.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
