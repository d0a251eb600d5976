/*
 * Queries a delivery order's courier status and builds a status timeline from it. parser accepts
 * the reply only when the top-level code is 0, a result object exists, the result's own code is 0
 * and it carries data; every other case returns null. From data it copies order, courier, fee and
 * time fields. It then appends timeline rows to info.list in a fixed order: submitted and paid
 * (only if result has date_time), merchant accepted (always), then rider accepted and rider
 * delivered (only when those times are present).
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("express/dadaExpress")
public class DaDaExpressPost extends BaseAsyPostForm<DaDaExpressPost.Info> {
    public DaDaExpressPost(AsyCallBack<DaDaExpressPost.Info> callBack) {
        super(callBack);
    }

    public String order_attach_id;

    @Override
    protected DaDaExpressPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // Two codes are checked: the outer one here and the one inside result below, which carries
        // its own code and message.
        if (info.code == 0) {
            JSONObject object = t.optJSONObject("result");
            if (object == null) {
                return null;
            }
            // message comes from result, not the top level; it is set before the inner code check
            // but lost if that check fails, because null is returned.
            info.message = object.optString("message");
            if (object.optInt("code") == 0) {
                JSONObject data = object.optJSONObject("data");
                if (data != null) {
                    info.orderId = data.optString("orderId");
                    info.statusCode = data.optString("statusCode");
                    info.statusMsg = data.optString("statusMsg");
                    info.transporterName = data.optString("transporterName");
                    info.transporterPhone = data.optString("transporterPhone");
                    // optDouble gives NaN when a coordinate is missing, so these doubles must be
                    // tested with Double.isNaN before use.
                    info.transporterLng = data.optDouble("transporterLng");
                    info.transporterLat = data.optDouble("transporterLat");
                    info.deliveryFee = data.optString("deliveryFee");
                    info.tips = data.optString("tips");
                    info.distance = data.optString("distance");
                    info.createTime = data.optString("createTime");
                    info.acceptTime = data.optString("acceptTime");
                    info.fetchTime = data.optString("fetchTime");
                    info.finishTime = data.optString("finishTime");
                    info.cancelTime = data.optString("cancelTime");
                    info.supplierLat = data.optDouble("supplierLat");
                    info.supplierLng = data.optDouble("supplierLng");

                    // date_time is read from result, beside data rather than inside it; when it is
                    // missing the timeline has no submitted or paid rows.
                    JSONObject jsonObject = object.optJSONObject("date_time");
                    if (jsonObject!=null) {
                        info.create_time = jsonObject.optString("create_time");
                        CityExpressItem item = new CityExpressItem();
                        item.state = "订单已提交";
                        item.time = info.create_time;
                        info.list.add(item);

                        info.pay_time = jsonObject.optString("pay_time");
                        CityExpressItem  item1 = new CityExpressItem();
                        item1.state = "支付成功";
                        item1.time = info.pay_time;
                        info.list.add(item1);

                        info.address_lng = jsonObject.optDouble("address_lng");
                        info.address_lat = jsonObject.optDouble("address_lat");
                    }

                    {
                        // The merchant-accepted row is added in every accepted reply, using data's
                        // createTime even if that is empty.
                        CityExpressItem item2 = new CityExpressItem();
                        item2.state = "商家已接单";
                        item2.time = info.createTime;
                        info.list.add(item2);
                    }

                    // Rider rows depend on TextUtil.isNull; with both times empty and date_time
                    // present the list holds three rows: submitted, paid and merchant accepted.
                    if (!TextUtil.isNull(info.acceptTime)) {
                        CityExpressItem item = new CityExpressItem();
                        item.state = "骑手已接单";
                        item.time = info.acceptTime;
                        info.list.add(item);
                    }

                    if (!TextUtil.isNull(info.finishTime)) {
                        CityExpressItem item = new CityExpressItem();
                        item.state = "骑手已送达";
                        item.time = info.finishTime;
                        info.list.add(item);
                    }



                    return info;
                }
            }
        }

        return null;
    }

    public class Info {
        public int code;
        public String message;
        public String orderId; //订单Id
        public String statusCode;  //状态码

        public String acceptTime;
        public double address_lat;
        public double address_lng;
        public String cancelTime;
        public String createTime;
        public String create_time;
        public String deliveryFee;
        public String distance;
        public String fetchTime;
        public String finishTime;
        public String pay_time;


        public String statusMsg;
        public double supplierLat;
        public double supplierLng;
        public String tips;
        public double transporterLat;
        public double transporterLng;
        public String transporterName;  //配送员姓名
        public String transporterPhone;  //配送员号码
        /**
         * parser fills list in timeline order; a fresh Info has an empty list, not null.
         */
        public List<CityExpressItem> list = new ArrayList<>();
    }

    /**
     * Timeline rows extend the adapter Item type, so they are Item instances.
     */
    public class CityExpressItem extends Item {
        public String state;
        public String time;
    }
}
