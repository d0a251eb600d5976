/*
 * Fetches yesterday's earnings with no request fields. It keeps the message in TOAST and maps the
 * whole reply onto RechargeEarningsBean. A bean is returned whatever the code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RechargeEarningsBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 昨日收益: the whole reply mapped onto RechargeEarningsBean.
 */
@HttpInlet(Conn.RECHARGE_EARNINGS)
public class RechargeEarningsPost extends BaseAsyPostForm<RechargeEarningsBean> {

    public RechargeEarningsPost(AsyCallBack<RechargeEarningsBean> callBack) {
        super(callBack);
    }

    @Override
    protected RechargeEarningsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), RechargeEarningsBean.class);
    }
}
