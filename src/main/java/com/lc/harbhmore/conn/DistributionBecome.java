/*
 * Queries a record by out_trade_no, empty by default, and maps the reply straight onto
 * IsBecomeModel with Gson, bypassing the base parser.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.IsBecomeModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/query_point")
public class DistributionBecome extends BaseAsyPost<IsBecomeModel> {
    public DistributionBecome(AsyCallBack<IsBecomeModel> callBack) {
        super(callBack);
    }

    public String out_trade_no = "";

    @Override
    protected IsBecomeModel parser(JSONObject t) throws Exception {
        // Gson exceptions propagate out of parser.
        return new Gson().fromJson(t.toString(),IsBecomeModel.class);
    }

}
