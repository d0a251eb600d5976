/*
 * Sends the fields of a new address as a form post and maps the whole reply onto Info, keeping the
 * message as the toast.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 创建地址: a new shipping address; is_default "Y" makes it the default.
 * {"code":0,"message":"..."}
 */
@HttpInlet(Conn.ADDRESS_ADD)
public class AddAddressPost extends BaseAsyPostForm<Info> {
    /**
     * All values are sent as strings; the caller fills them before execute.
     */
    public String name, phone, province, city, area, address, is_default;

    public AddAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // optString gives an empty string when the reply has no message, so TOAST is never null
        // here.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
