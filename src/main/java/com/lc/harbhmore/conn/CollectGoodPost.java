/*
 * Backs goods/collect_goods for a store_id and goods_id pair, mapping the full response onto Info
 * with JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/collect_goods")
public class CollectGoodPost extends BaseAsyPostForm<Info> {

    public String store_id;
    public String goods_id;

    public CollectGoodPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A failed mapping prints its stack trace and returns null instead of throwing; store_id
        // and goods_id start as null, not as empty strings.
        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
