/*
 * Removes the shown goods from the member's favourites and maps the {code, message} reply onto
 * Info with JsonUtil, after the base form parser has run.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** 商品详情取消收藏: the goods the details page shows leaves the member's favourites. */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class GoodDetailsNoCollectPost extends BaseAsyPostForm<Info> {

    /**
     * The goods to remove from the favourites.
     */
    public String goods_id;

    public GoodDetailsNoCollectPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // No message is copied into TOAST here.
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
