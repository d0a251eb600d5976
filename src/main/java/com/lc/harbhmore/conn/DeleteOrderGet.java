/*
 * Deletes an order identified by order_attach_id and maps the reply to Info; unlike the other
 * delete requests here it extends BaseAsyPost rather than BaseAsyPostForm.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/destroyOrder")
public class DeleteOrderGet extends BaseAsyPost<Info> {
    public DeleteOrderGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String order_attach_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure prints the stack trace and returns null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
