/*
 * Sends a confirm-receipt request for one order attachment, with status preset to "2", and maps
 * the reply onto an Info entity. A mapping failure is printed and null is returned.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *  收货
 */
@HttpInlet("order/confirmCollect")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info> {


    public String order_attach_id;

    public String status = "2";






    public IntegralConfirmTakePost(AsyCallBack<Info> back) {
        super(back);

    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }



}
