/*
 * Fetches "invoice_explain/getRiseHistory" and converts the full reply into BillHistoryBean with
 * Gson, without calling super.parser.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.BillHistoryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/getRiseHistory")
public class GetRiseHistory extends BaseAsyPost<BillHistoryBean> {
    public GetRiseHistory(AsyCallBack<BillHistoryBean> iZcxFrameCallBack) {
        super(iZcxFrameCallBack);
    }

    @Override
    protected BillHistoryBean parser(JSONObject t) throws Exception {
        Gson gson=new Gson();
        // A Gson parse error is not caught and propagates to the caller of parser.
        return  gson.fromJson( t.toString(),BillHistoryBean.class);


    }
}
