/*
 * Fetches one saved address by member_address_id from "address/find" and copies its fields into
 * GetAddressPost.Info.address. The reply message is put into TOAST, and code is always set. The
 * address fields are filled only when code is 0 and a result object exists.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Address;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/find")
public class GetAddressPost extends BaseAsyPostForm<GetAddressPost.Info> {
    public String member_address_id;

    public GetAddressPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // Info's initializer already creates an Address, so address is non-null even for a failed
        // reply; its fields just keep their defaults.
        Info info = new Info();
        TOAST = t.optString("message");

        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");

        if (info.code == 0 && result != null) {
            info.address.member_address_id = result.optString("member_address_id");
            info.address.name = result.optString("name");
            info.address.phone = result.optString("phone");
            info.address.province = result.optString("province");
            info.address.city = result.optString("city");
            info.address.area = result.optString("area");
            info.address.street = result.optString("street");
            info.address.address = result.optString("address");
            info.address.location_address = result.optString("location_address");
            info.address.is_default = result.optString("is_default");
            // optDouble yields NaN when "lat" or "lng" is missing or not numeric.
            info.address.lat = result.optDouble("lat");
            info.address.lng = result.optDouble("lng");
        }

        return info;
    }

    public class Info extends Item {

        public int code;
        public Address address;

        {
            // Runs for every new Info, so callers can write to address fields without a null
            // check.
            address = new Address();
        }
    }
}
