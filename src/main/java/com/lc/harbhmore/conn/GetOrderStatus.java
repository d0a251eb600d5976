/*
 * Queries order state from "order/getOrderState" with price, type and number. It maps the full
 * reply onto BaseModle with Gson and skips super.parser.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.BaseModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/getOrderState")
public class GetOrderStatus extends BaseAsyPost<BaseModle> {

    public  String price;
    /**
     * Defaults to "1" unless the caller sets it.
     */
    public  String type="1";
    public  String number;


    public GetOrderStatus(AsyCallBack<BaseModle> iZcxFrameCallBack) {
        super(iZcxFrameCallBack);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {


        Gson gson = new Gson();
        // There is no catch here, so a Gson parse error propagates out of parser.
        return gson.fromJson(t.toString(),BaseModle.class);
    }
}
