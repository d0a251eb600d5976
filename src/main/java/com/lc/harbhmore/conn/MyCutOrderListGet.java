/*
 * Maps a bargain-order list response onto CutOrderList with JsonUtil after the base parser runs; a
 * mapping exception is printed and turned into null. status defaults to "0", the all-orders value
 * in the field's comment, and page defaults to 1.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CutOrderList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***砍价订单*/
@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {
    /***订单状态 0总订单 1待支付 2砍价中 3待发货 4待签收 5待评价 6订单完成 7订单关闭*/
    public String status = "0";
    public int page = 1;

    public MyCutOrderListGet(AsyCallBack<CutOrderList> back) {
        super(back);
    }

    @Override
    protected CutOrderList parser(JSONObject response) throws Exception {
        super.parser(response);

        try {
            return JsonUtil.parseJsonToBean(response.toString(), CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
