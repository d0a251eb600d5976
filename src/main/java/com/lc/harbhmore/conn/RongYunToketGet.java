package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RongYunTokenModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 融云token of the logged-in member (token header). The whole reply is mapped onto RongYunTokenModle, code 200
 * being success as Rong gives it: {"code":200,"message":"","token":"<rong token>","userId":"<rong id>"}
 */
@HttpInlet(Conn.RONGYUN_KEFU_CHAT)
public class RongYunToketGet extends BaseAsyPost<RongYunTokenModle> {

    public RongYunToketGet(AsyCallBack<RongYunTokenModle> back) {
        super(back);
    }

    @Override
    protected RongYunTokenModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), RongYunTokenModle.class);
    }
}
