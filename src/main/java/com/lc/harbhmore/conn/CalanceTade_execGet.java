package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 行情交易: pays the card market order out_trade_no from the balance with the pay password. The whole reply is
 * mapped onto Info: {code, message}; code -3: wrong pay password.
 */
@HttpInlet(Conn.BALANCE_TRADE_EXEC)
public class CalanceTade_execGet extends BaseAsyPostForm<Info> {
    public String out_trade_no;
    public String pay_password;

    public CalanceTade_execGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
