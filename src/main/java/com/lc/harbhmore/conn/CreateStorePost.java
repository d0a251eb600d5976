/*
 * Sends a store application and maps the {code, message} reply onto Info with JsonUtil, after the
 * base form parser has run and the message has been copied into TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 创建店铺: the store application; password only when the member has no login password yet.
 * {"code":0,"message":"提交成功"}
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {
    /**
     * Store details entered in the application form, one field per request value.
     */
    public String store_name, address, phone, province, city, area, category;
    public String password;

    public CreateStorePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(org.json.JSONObject t) throws Exception {
        // The base parser runs first, and the message is copied whatever the code.
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
