/*
 * Places an exchange order in which welfare packets or cards are topped up with cash, and returns
 * the mapped Info only when code is 0. The public fields describe the goods, spec, price,
 * contribution, number, source and the consignee's address, and are filled in by the caller.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加价兑换下单：福利红包/福利卡加现金，现金到收银台支付 (Conn.EXCHANGE_REDEMPTION_MONEY)
 * {"code":0,"message":"下单成功","data":{"order_number":"..."}}
 */
@HttpInlet("exchange/exchange_redemption_money")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;
    public String products_id;
    public String attr;
    public String price;
    public int contribution;
    public String number;
    public String from;
    public String consignee_name;
    public String consignee_phone;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;
    public String address_lat;
    public String address_lng;

    public PriceExchangeGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        // The whole reply text is mapped, not only data; a non-zero code yields null, while TOAST
        // still holds the message set just above.
        return t.optInt("code") == 0 ? JsonUtil.parseJsonToBean(t.toString(), Info.class) : null;
    }
}
