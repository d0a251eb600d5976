/*
 * Submits the confirmed order: the public fields, with one entry per store in store_set, go out as
 * the form. The reply's order id, order number, total and group id come back in Info.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单: creates the order of each store in store_set. Reply: {code, message, data{order_id, order_number,
 * total_price, group_activity_auto_id}}.
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {

    public String member_address_id;
    public String pay_channel;
    public String member_packet_id;
    public String member_platform_coupon_id;
    public String order_type;
    public String cut_activity_id;
    public String group_activity_id;
    public String id_set;
    public String invoice_attr;
    public String price;
    public String di_type;
    public String di_open;
    public String huaxiao;
    public String di_costs;
    /**
     * An int, unlike the string fields around it, so it is 0 unless set.
     */
    public int is_dong;
    public String buy_num;
    /**
     * Starts as an empty array, never null; fill it with each store's entry before sending.
     */
    public JSONArray store_set = new JSONArray();

    public ConfirmOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        Info info = new Info();
        info.code = json.optInt("code");
        info.message = json.optString("message");
        JSONObject data = json.optJSONObject("data");
        // Without data, Info still carries code and message, and the order fields stay null.
        if (data != null) {
            info.order_id = data.optString("order_id");
            info.order_number = data.optString("order_number");
            info.total_price = data.optString("total_price");
            info.group_activity_auto_id = data.optString("group_activity_auto_id");
        }
        return info;
    }

    /**
     * Info is returned even on failure, so check code before using order_id.
     */
    public static class Info {
        public int code;
        public String message;
        public String order_id;
        public String order_number;
        public String total_price;
        public String group_activity_auto_id;
    }
}
