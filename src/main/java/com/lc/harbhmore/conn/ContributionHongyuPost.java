package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.ContributionHongYu;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The next red-packet rain: {"code":0,"message":"..","data":seconds until it starts,"num":rounds left,
 * "time_long":seconds it lasts}; a non-zero code when none is set.
 */
@HttpInlet(Conn.CONTRIBUTION_HONGYU)
public class ContributionHongyuPost extends BaseAsyPost<ContributionHongYu> {

    public ContributionHongyuPost(AsyCallBack<ContributionHongYu> callBack) {
        super(callBack);
    }

    @Override
    protected ContributionHongYu parser(JSONObject t) throws Exception {
        // No rain set (a non-zero code) gives no result, so the countdown shows "not started".
        if (t.optInt("code") != 0) {
            return null;
        }
        return new Gson().fromJson(t.toString(), ContributionHongYu.class);
    }
}
