/*
 * Saves the fields of the address member_address_id, maps the reply onto Info and keeps its
 * message in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 编辑地址: the address member_address_id with these values; is_default "Y" makes it the default.
 * {"code":0,"message":"..."}
 */
@HttpInlet(Conn.UPDATA_ADDRESS)
public class UpdateAddressPost extends BaseAsyPostForm<Info> {
    /**
     * AddressAdapter fills every one of these fields from the current address, even when only
     * is_default changes.
     */
    public String member_address_id, name, phone, province, city, area, address, is_default;

    public UpdateAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
