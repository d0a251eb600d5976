/*
 * Carries a cart_id and a goods_id, and after the base parser runs, maps the response onto Info
 * with JsonUtil. A mapping exception is printed and returned as null instead of reaching the
 * caller.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***收藏商品*/
@HttpInlet("cart/collect")
public class MoveCollectPost extends BaseAsyPostForm<Info> {
    public String cart_id;
    public String goods_id;

    public MoveCollectPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);

        try {
            return JsonUtil.parseJsonToBean(response.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
