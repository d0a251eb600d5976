/*
 * Deletes a cart entry by cart_id and returns the reply mapped onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {
    public DeleteGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String cart_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Only the mapping step is guarded: its exceptions are printed and give null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
