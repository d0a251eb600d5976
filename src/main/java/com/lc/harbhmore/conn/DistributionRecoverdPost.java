/*
 * Asks for one page of withdrawal records and builds an Info by hand. The outer "data" object
 * gives the paging numbers, and its inner "data" array gives one CashConItem per row. The code is
 * stored but never checked, so an Info is always returned and callers must test info.code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.CashConItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//提现记录
@HttpInlet(Conn.DISTRIBUTION_RECORD)
public class DistributionRecoverdPost extends BaseAsyPostForm<DistributionRecoverdPost.Info> {
    /**
     * Reply: {code, message, data{total, per_page, current_page, data[{id, order_number, create_time, price, status, type}]}}.
     */
    public String distribution_id = "";
    /**
     * Page to ask for, starting at 1; current_page in the reply tells which page came back.
     */
    public int page = 1;

    public DistributionRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // "data" appears twice: the outer object holds paging, and the same key inside it holds
        // the row array.
        JSONObject data = o.optJSONObject("data");
        // A missing outer "data" leaves paging at 0 and the list empty, but info is still
        // returned.
        if (data != null) {
            info.total = data.optInt("total");
            info.per_page = data.optInt("per_page");
            info.current_page = data.optInt("current_page");
            JSONArray rows = data.optJSONArray("data");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                CashConItem item = new CashConItem();
                item.id = row.optString("id");
                // The reply keys are renamed: order_number to order, create_time to time, price to
                // money and status to state.
                item.order = row.optString("order_number");
                item.time = row.optString("create_time");
                item.money = row.optString("price");
                item.state = row.optString("status");
                item.type = row.optString("type");
                info.list.add(item);
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<CashConItem> list = new ArrayList<>();
    }
}
