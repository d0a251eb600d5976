/*
 * Posts tag_bind_goods_id to record a tap on a goods' tag, and maps the reply onto BaseModle.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Logs a tap on a goods' tag: {"code":0,"message":".."}.
 */
@HttpInlet(Conn.TAG_CLICK_LOG)
public class TagClickPost extends BaseAsyPost<BaseModle> {

    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        // Unlike the form posts beside it, this parser neither calls super.parser nor sets TOAST.
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
