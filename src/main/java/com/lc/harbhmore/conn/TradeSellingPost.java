/*
 * Sends a sell request for selling_count at trade_price, maps the {code, message} reply onto
 * BaseModle and keeps the message in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抛售: {code, message}.
 */
@HttpInlet(Conn.TRADE_SELLING)
public class TradeSellingPost extends BaseAsyPostForm<BaseModle> {
    public int type;
    public int selling_count;
    /**
     * The price is a String, so it goes out as the text the caller gives, with no number
     * formatting here.
     */
    public String trade_price;

    public TradeSellingPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
