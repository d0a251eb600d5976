package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票订单无运费: marks the invoice order order_attach_id done when it has no freight to pay. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.INVOICE_ORDER_NOFRIGHT)
public class InvoiceNoFrightGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public InvoiceNoFrightGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
