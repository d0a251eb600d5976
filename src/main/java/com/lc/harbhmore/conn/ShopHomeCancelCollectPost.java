/*
 * Sends store_id to drop the store from the member's collection, and maps the whole JSON reply
 * onto Info through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页取消收藏: the store page's uncollect, by store_id; the reply is mapped onto Info.
 */
@HttpInlet(Conn.STORE_HOME_CANCEL_DELETE)
public class ShopHomeCancelCollectPost extends BaseAsyPostForm<Info> {
    public String store_id;

    public ShopHomeCancelCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // The reply is turned back into text so that JsonUtil can bind its keys to Info's fields.
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
