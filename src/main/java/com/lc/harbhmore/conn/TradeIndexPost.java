package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.TradeIndex;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 交易首页: the market's listings, page by page, sort 1 by price, 2 by quantity. The whole reply is mapped onto
 * TradeIndex: {code, message, data{member_info{avatar, top_currency}, trade{start_time, end_time},
 * trade_list{total, per_page, current_page, last_page, data[{trade_id, member_id, nickname, avatar, trade_price,
 * trade_count}]}, total_count, remain_count, selling_price}}.
 */
@HttpInlet(Conn.TRADE_INDEX)
public class TradeIndexPost extends BaseAsyPostForm<TradeIndex> {
    public int page = 1;
    public int sort = 1;

    public TradeIndexPost(AsyCallBack<TradeIndex> callBack) {
        super(callBack);
    }

    @Override
    protected TradeIndex parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), TradeIndex.class);
    }
}
