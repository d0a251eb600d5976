/*
 * Deletes the exchange record order_attach_id, keeps the reply's message in TOAST and maps the
 * whole reply onto Info. The code is not checked, so a failed delete still returns an Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除兑换记录 (Conn.RECOVERD_DELETE)
 * {"code":0,"message":"删除成功"}
 */
@HttpInlet("integral/conversion_record_delete")
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {

    public String order_attach_id;

    public RecoveryDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
