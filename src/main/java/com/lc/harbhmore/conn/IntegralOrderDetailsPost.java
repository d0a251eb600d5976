/*
 * Loads one integral exchange record by order_id and splits it into three display pieces on
 * IntegralOrderDetailsInfo. An OrderTitleItem holds consignee, address and express data, a
 * GoodItem holds the exchanged goods and their costs, and an OrderExpressItem holds the order
 * number and time. All three come from the single result object and are set only when code is 0
 * and result exists; otherwise the info holds just code and message.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.IntegralOrderDetailsInfo;
import com.lc.harbhmore.recycler.item.OrderExpressItem;
import com.lc.harbhmore.recycler.item.OrderTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange/exchange_record_info")
public class IntegralOrderDetailsPost extends BaseAsyPostForm<IntegralOrderDetailsInfo> {
    public String order_id;


    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();


        TOAST = info.message = t.optString("message");

        info.code = t.optInt("code");

        JSONObject jsonObject;
        jsonObject = t.optJSONObject("result");

        if (info.code == 0 && jsonObject != null) {

            info.order_attach_id = jsonObject.optString("order_attach_id");


            OrderTitleItem orderTitleItem = new OrderTitleItem();
            orderTitleItem.name = jsonObject.optString("consignee_name");
            orderTitleItem.phone = jsonObject.optString("consignee_phone");
            orderTitleItem.province = jsonObject.optString("address_province");
            orderTitleItem.city = jsonObject.optString("address_city");
            orderTitleItem.area = jsonObject.optString("address_area");
            orderTitleItem.street = jsonObject.optString("address_street");
            orderTitleItem.address = jsonObject.optString("address_details");
            orderTitleItem.express_name = jsonObject.optString("express_name");
            orderTitleItem.express_number = jsonObject.optString("express_number");
            orderTitleItem.express_value = jsonObject.optString("express_value");
            // create_time is read as an int here but as a raw string for
            // orderExpressItem.orderTime, so the same value feeds both forms.
            orderTitleItem.create_time = jsonObject.optInt("create_time");


            // Reply status 1, 2 and 3 map to item status 5, 6 and 7, so status "2" gives "6"; any
            // other value leaves orderTitleItem.status at its default.
            if (jsonObject.optString("status").equals("1")) {
                orderTitleItem.status = "5";
            } else if (jsonObject.optString("status").equals("2")) {
                orderTitleItem.status = "6";
            } else if (jsonObject.optString("status").equals("3")) {
                orderTitleItem.status = "7";
            }


            info.orderTitleItem = orderTitleItem;



            //商品兑换
            GoodItem goodItem = new GoodItem();

            goodItem.thumb_img = jsonObject.optString("file");
            goodItem.title = jsonObject.optString("goods_name");
            // The goods' integral shows use_contribution, and price shows single_price.
            goodItem.integral = jsonObject.optString("use_contribution");
            goodItem.total_contribution = jsonObject.optString("total_contribution");
            goodItem.price = jsonObject.optString("single_price");
            goodItem.total_price = jsonObject.optString("total_price");
            goodItem.number = jsonObject.optString("number");
            goodItem.leixing = jsonObject.optString("leixing");
            info.goodItem = goodItem;




            //添加物流信息栏

            OrderExpressItem orderExpressItem = new OrderExpressItem();
            orderExpressItem.orderNumber =  jsonObject.optString("order_number");
            // orderTime gets create_time unformatted.
            orderExpressItem.orderTime = jsonObject.optString("create_time");


            info.orderExpressItem = orderExpressItem;
        }

        return info;
    }

}
