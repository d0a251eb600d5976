/*
 * Asks where the endorsement tile should lead the signed-in user and maps the whole reply onto
 * Invoke through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Invoke;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Where the endorsement tile leads the signed-in user:
 * {"code":0,"message":"..","data":{"is_open":"1","path":"..","wap_click":"..","app_click":"form"}}.
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        // It extends BaseAsyPost rather than the form base, so no base parser call is made and no
        // TOAST is set.
        return JsonUtil.parseJsonToBean(t.toString(), Invoke.class);
    }
}
