/*
 * Redeems a goods item via "exchange/exchange_redemption". The request carries the item, its
 * attributes, price, pay password, quantity, contribution and a full consignee address. The whole
 * reply is mapped onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("exchange/exchange_redemption")
public class ExchangeGoodPost extends BaseAsyPostForm<Info> {
    /**
     * Read from BaseApplication.BasePreferences once, when the request object is constructed, so
     * an instance keeps the uid that was stored at that moment.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();
    public String goods_id;
    public String products_id = "";
    public String attr = "";
    public String price;
    public String pay_pass;
    public String from;
    public String number;
    public String consignee_name;
    public String consignee_phone;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
    public String address_lng;//经度
    public String address_lat;//纬度
    /**
     * A primitive int, so it is 0 when not set, unlike the String fields, which stay null.
     */
    public int contribution;

    public ExchangeGoodPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any conversion error is printed and null is returned.
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
