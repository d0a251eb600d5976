/*
 * Requests a page of exchange records from "exchange/exchange_record" for the stored uid and a
 * status, and converts the reply into IntegralOrderDetailsList.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.IntegralOrderDetailsList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("exchange/exchange_record")
public class ExchangeRecoverdPost extends BaseAsyPostForm<IntegralOrderDetailsList> {
    public String member_id = BaseApplication.BasePreferences.readUid();
    /**
     * Both start at 1; callers change page to request further pages.
     */
    public int page = 1, status = 1;

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected IntegralOrderDetailsList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // Conversion errors are printed and null is returned to the caller of parser.
            return JsonUtil.parseJsonToBean(t.toString(),IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public int current_page;
        public int total;
        public int per_page;
        public List<Item> list;

        {
            // The instance initializer gives each new Info an empty ArrayList, so list is never
            // null after construction.
            list = new ArrayList<>();
        }
    }
}
