package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.LoginChecks;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 已注册手机号的账号信息: the nickname of the account a phone number belongs to. The whole reply is mapped
 * onto LoginChecks: {"code":0,"message":"","nickname":"<nickname>"}
 */
@HttpInlet(Conn.LOGIN_CHECKS)
public class LoginChecksPost extends BaseAsyPostForm<LoginChecks> {

    public String phone;

    public LoginChecksPost(AsyCallBack<LoginChecks> back) {
        super(back);
    }

    @Override
    protected LoginChecks parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), LoginChecks.class);
    }
}
