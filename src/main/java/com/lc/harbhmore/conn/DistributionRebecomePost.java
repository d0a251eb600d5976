/*
 * Asks to turn an ordinary member into a distributor and maps the {code, message} reply onto Info,
 * after the base form parser has run and the message has gone into TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 普通会员转化为分销商: {code, message}.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_DIST)
public class DistributionRebecomePost extends BaseAsyPostForm<Info> {

    /**
     * No request fields, so only the callback is needed.
     */
    public DistributionRebecomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
