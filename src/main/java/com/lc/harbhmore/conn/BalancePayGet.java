package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付: pays the order out_trade_no from the balance with the pay password. The whole reply is mapped
 * onto Info: {"code":0,"message":"<text>","group_activity_attach_id":"<id>","cut_activity_id":"<id>"};
 * code -3: wrong pay password.
 */
@HttpInlet(Conn.BALANCE_PAYMENT)
public class BalancePayGet extends BaseAsyPostForm<Info> {

    public String out_trade_no;
    public String pay_password;

    public BalancePayGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
