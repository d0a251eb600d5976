/*
 * Deletes a saved address identified by member_address_id and maps the whole reply onto the shared
 * Info entity.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/destroy")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
    public DeleteAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String member_address_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // After the base parser runs, JsonUtil maps the full reply text; a mapping failure is
        // printed and becomes a null result instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
