/*
 * Removes a store from the user's collection, holding both collect_store_id and store_id, and
 * converts the reply into an Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/collect_store_delete")
public class DeleteCollectShopPost extends BaseAsyPostForm<Info> {

    public DeleteCollectShopPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String collect_store_id;
    public String store_id;


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Exceptions from JsonUtil are printed and swallowed; exceptions from super.parser sit
        // outside the try and still leave the method.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
