package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.ContributionHongTraceData;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Opens a packet of the running rain: {"code":0,"message":"..","data":{"red_packet_id":..,"store_name":..,
 * "price":"10.00","store_id":..}}; code 300 with a message when there is none to open.
 */
@HttpInlet(Conn.CONTRIBUTION_HONGTRACE)
public class ContributionHongtracePost extends BaseAsyPost<ContributionHongTraceData> {

    public ContributionHongtracePost(AsyCallBack<ContributionHongTraceData> callBack) {
        super(callBack);
    }

    @Override
    protected ContributionHongTraceData parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), ContributionHongTraceData.class);
    }
}
