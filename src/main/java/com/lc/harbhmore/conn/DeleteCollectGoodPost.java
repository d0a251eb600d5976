/*
 * Removes a goods item from the user's collection, carrying two ids, goods_id and
 * collect_goods_id, and maps the reply onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/collect_goods_delete")
public class DeleteCollectGoodPost extends BaseAsyPostForm<Info> {
    public DeleteCollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String goods_id;
    public String collect_goods_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Base parser first, then JsonUtil mapping, with null returned on any mapping exception.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
