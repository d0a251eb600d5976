/*
 * Requests one page of a deputy's profit for a given times value, starting at page 1, and maps the
 * reply with Gson onto the same DeputyCumulativeBean the cumulative request uses.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.DeputyCumulativeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("deputy/today_profit")
public class DeputyTodayProfitPost extends BaseAsyPost<DeputyCumulativeBean> {
    public DeputyTodayProfitPost(AsyCallBack<DeputyCumulativeBean> callBack) {
        super(callBack);
    }

    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public int page = 1;
    /**
     * times defaults to an empty string rather than null.
     */
    public String times = "";

    @Override
    protected DeputyCumulativeBean parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), DeputyCumulativeBean.class);
    }

}
