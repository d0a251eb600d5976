/*
 * Fetches exchange confirmation data from "exchange/exchange_conversion" for a goods item and
 * optional attribute, then builds ExchangePost.Info field by field. The reply code is copied
 * first. Only when it is 0 are the optional "address" and "result" objects read, and each is
 * skipped if absent, so address and the goods fields can remain null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.Address;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("exchange/exchange_conversion")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {
    public String member_id = BaseApplication.BasePreferences.readUid();
    public String goods_id;
    public String attr_id = "";

    public ExchangePost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // An Info is returned for every code; with a nonzero code only code is set, and message is
        // never filled here.
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject address = t.optJSONObject("address");
            if (address != null) {
                Address bean = new Address();
                bean.name = address.optString("name");
                bean.phone = address.optString("phone");
                bean.province = address.optString("province");
                bean.city = address.optString("city");
                bean.area = address.optString("area");
                bean.street = address.optString("street");
                bean.address = address.optString("address");
                // org.json optDouble yields NaN when "lat" or "lng" is missing or not numeric.
                bean.lat = address.optDouble("lat");
                bean.lng = address.optDouble("lng");
                info.address = bean;
            }
            JSONObject result = t.optJSONObject("result");
            if (result != null){
                // The id comes from this request's own goods_id, not from the reply.
                info.id = goods_id;
                info.file = result.optString("file");
                info.name = result.optString("goods_name");
                // integral and contribution are both read from the same "contribution" key, so
                // they always hold equal values.
                info.integral = result.optInt("contribution");
                info.contribution=result.optInt("contribution");
                info.price = result.optString("exchange_price");
                info.leixing=result.optString("leixing");
            }
        }
        return info;
    }

    /**
     * code is always set; the other fields are set only when code is 0 and the matching JSON
     * object is present.
     */
    public class Info implements Serializable {
        public int code, integral,contribution;
        public String message;
        public String file;
        public String price;
        public String name,id,leixing;
        public Address address;
    }
}
