package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退货退款: asks for the money of goods line order_goods_id back, type "1" money only or "2" with the goods
 * returned (by express_value/express_number), with the reason and whether the goods arrived (is_get_goods 1/0).
 * Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class RefundApplyPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    public String type;
    public String reason;
    public String money;
    public int is_get_goods;
    public String express_value;
    public String express_number;

    public RefundApplyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
