package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 撤销申请: withdraws the pending refund request order_goods_refund_id. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.REVOKE_REFUND)
public class RevokeRefundPost extends BaseAsyPost<Info> {

    public String order_goods_refund_id;

    public RevokeRefundPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
