/*
 * Requests cumulative deputy earnings for the member id stored in preferences, one page at a time
 * starting at page 1.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.DeputyCumulativeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("deputy/cumulative")
public class DeputyCumulativePost extends BaseAsyPost<DeputyCumulativeBean> {
    public DeputyCumulativePost(AsyCallBack<DeputyCumulativeBean> callBack) {
        super(callBack);
    }

    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public int page = 1;

    @Override
    protected DeputyCumulativeBean parser(JSONObject t) throws Exception {
        // Gson maps the reply directly without calling the base parser; a syntax error escapes as
        // an exception instead of becoming null.
        return new Gson().fromJson(t.toString(), DeputyCumulativeBean.class);
    }

}
