package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付: pays the order out_trade_no from the balance with pay_password; code -3 is a wrong password. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.BALANCE_PAYMENT)
public class BalancePayGet extends BaseAsyPost<Info> {

    public String out_trade_no;
    public String pay_password;

    public BalancePayGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
