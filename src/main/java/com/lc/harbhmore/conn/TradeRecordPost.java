/*
 * Fetches one page of the member's trade records, maps the whole reply onto TradeRecordBean and
 * keeps its message in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.TradeRecordBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 交易记录: the whole reply mapped onto TradeRecordBean.
 */
@HttpInlet(Conn.TRADE_RECORD)
public class TradeRecordPost extends BaseAsyPostForm<TradeRecordBean> {
    /**
     * The page number sent with the request, starting at 1.
     */
    public int page = 1;

    public TradeRecordPost(AsyCallBack<TradeRecordBean> callBack) {
        super(callBack);
    }

    @Override
    protected TradeRecordBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), TradeRecordBean.class);
    }
}
