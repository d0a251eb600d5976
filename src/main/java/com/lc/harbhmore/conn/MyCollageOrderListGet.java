/*
 * Maps a group-order list response onto CollageOrderList with JsonUtil after the base parser has
 * seen it. group_type defaults to 1, status to an empty string and page to 1. Any mapping
 * exception is printed and turned into a null result.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CollageOrderList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/***我的拼团订单列表*/
@HttpInlet("group/my_index")
public class MyCollageOrderListGet extends BaseAsyPostForm<CollageOrderList> {
    /***拼团类型 1 多人拼团 2 快速购买*/
    public int group_type = 1;
    /***0起 1待发货 2待付款 3待收货 4待评价*/
    public String status = "";
    public int page = 1;

    public MyCollageOrderListGet(AsyCallBack<CollageOrderList> back) {
        super(back);
    }

    @Override
    protected CollageOrderList parser(JSONObject response) throws Exception {
        super.parser(response);

        try {
            return JsonUtil.parseJsonToBean(response.toString(), CollageOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
