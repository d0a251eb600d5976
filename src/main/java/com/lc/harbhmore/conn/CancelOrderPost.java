/*
 * Cancels an unpaid order, sending order_attach_id as the form field.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消订单: cancels the unpaid order order_attach_id. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.NOPAY_CANCEL_ORDER)
public class CancelOrderPost extends BaseAsyPost<Info> {

    public String order_attach_id;

    public CancelOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Maps the whole reply onto Info directly, skipping super.parser, which returns null
        // anyway, and setting no TOAST.
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
