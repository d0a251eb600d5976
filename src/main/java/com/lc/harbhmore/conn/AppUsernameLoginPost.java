/*
 * Posts phone and password to log in and maps the whole reply onto AppUsernameLoginBean. It also
 * copies data.token into the token field, so the token can be read from the request object after a
 * success.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.AppUsernameLoginBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账号密码登录. The whole reply is mapped onto AppUsernameLoginBean, and its data.token is kept in token:
 * {"code":0,"message":"","data":{"member_id":"1","token":"<token>","phone":"<phone>","nickname":"","avatar":""}}
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {

    public String phone;
    public String password;
    /**
     * token is filled by parser from the reply and not by the caller.
     */
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject o) throws Exception {
        super.parser(o);
        AppUsernameLoginBean bean = JsonUtil.parseJsonToBean(o.toString(), AppUsernameLoginBean.class);
        // A reply without a data object leaves token null instead of throwing.
        token = bean.data == null ? null : bean.data.token;
        return bean;
    }
}
