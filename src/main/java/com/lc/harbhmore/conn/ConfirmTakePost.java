package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 订单确认收货: the order order_attach_id has been received. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.CONFIRM_TAKE)
public class ConfirmTakePost extends BaseAsyPost<Info> {

    public String order_attach_id;

    public ConfirmTakePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
