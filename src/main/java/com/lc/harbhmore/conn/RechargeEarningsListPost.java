/*
 * Requests one page of earnings of kind stype for the period date. It keeps the message in TOAST
 * and maps the whole reply onto RechargeEarningsListBean. No code check is made, so a bean comes
 * back for any reply.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收益列表 of one kind (stype) for a period (date): the whole reply mapped onto RechargeEarningsListBean.
 */
@HttpInlet(Conn.RECHARGE_EARNINGS_LIST)
public class RechargeEarningsListPost extends BaseAsyPostForm<RechargeEarningsListBean> {
    public String stype;
    public String date;
    /**
     * Page asked for; 1 to start.
     */
    public int page = 1;

    public RechargeEarningsListPost(AsyCallBack<RechargeEarningsListBean> callBack) {
        super(callBack);
    }

    @Override
    protected RechargeEarningsListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), RechargeEarningsListBean.class);
    }
}
