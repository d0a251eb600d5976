/*
 * Changes the pay password, sending the current one and the new one as the form, and maps the
 * reply onto Info after putting its message in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改支付密码: the old pay password and the new one.
 * {"code":0,"message":"..."}
 */
@HttpInlet(Conn.CHANGE_PAY_PSW)
public class ChangePayPswPost extends BaseAsyPostForm<Info> {
    /**
     * Both go out as plain form fields; neither is checked here.
     */
    public String pay_password, new_pay_password;

    public ChangePayPswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
