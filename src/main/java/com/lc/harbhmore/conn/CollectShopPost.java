/*
 * Backs store/collect_store for one store_id, with the entire response mapped onto the shared Info
 * bean by JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/collect_store")
public class CollectShopPost extends BaseAsyPostForm<Info> {

    public String store_id = "";

    public CollectShopPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Exceptions from the mapping are swallowed after printStackTrace and null is returned;
        // super.parser runs outside the try, so its exceptions still propagate.
        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
