/*
 * Checks a deputy state for a cart entry: member_id is taken from the stored uid when the object
 * is created, cart_id is set by the caller, and the reply maps onto DeputyCheckStateBean.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.DeputyCheckStateBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("deputy/checkState")
public class DeputyCheckStatePost extends BaseAsyPostForm<DeputyCheckStateBean> {
    public DeputyCheckStatePost(AsyCallBack<DeputyCheckStateBean> callBack) {
        super(callBack);
    }

    /**
     * This reads readUid, whereas the other deputy requests read readMemberId.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();

    public String cart_id;

    @Override
    protected DeputyCheckStateBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), DeputyCheckStateBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
