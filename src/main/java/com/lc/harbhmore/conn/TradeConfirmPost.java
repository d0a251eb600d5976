package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.TradeConfirmBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抛售确认: buys trade_count cards of the listing trade_id, making the order the cashier pays. The whole reply is
 * mapped onto TradeConfirmBean: {code, message, result{trade_order_id, order_number, total_price, has_pay_password}}.
 */
@HttpInlet(Conn.TRADE_CONFIRM)
public class TradeConfirmPost extends BaseAsyPostForm<TradeConfirmBean> {
    public String trade_id;
    public int trade_count;

    public TradeConfirmPost(AsyCallBack<TradeConfirmBean> callBack) {
        super(callBack);
    }

    @Override
    protected TradeConfirmBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), TradeConfirmBean.class);
    }
}
