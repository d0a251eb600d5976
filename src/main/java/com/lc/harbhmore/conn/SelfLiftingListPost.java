/*
 * Lists a store's pickup points, turning each result entry into a SelfLiftingItem. The items are
 * returned together with the reply's code and city_id. An Info comes back for every reply, with
 * TOAST holding the message, and a missing result gives an empty list. It does not call
 * super.parser.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提: the pickup points of store_id near lat/lng, in area ("" the whole city) matching keyword. Reply: {code,
 * message, city_id, result[{id, store_id, name, week, start_time, end_time, contacts_name, phone, province,
 * city, area, address, distance, lat, lng}]}.
 */
@HttpInlet(Conn.SELF_LIFTING_LIST)
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {

    public String store_id;
    public String lat;
    public String lng;
    public String area;
    public String keyword;

    public SelfLiftingListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        // No code check: code, city_id and the items are all read whatever the code is.
        Info info = new Info();
        info.code = json.optInt("code");
        TOAST = json.optString("message");
        info.city_id = json.optString("city_id");
        JSONArray result = json.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            SelfLiftingItem item = new SelfLiftingItem();
            item.id = object.optString("id");
            item.store_id = object.optString("store_id");
            // The reply's name goes into the field anme, as that field is named in
            // SelfLiftingItem.
            item.anme = object.optString("name");
            item.week = object.optString("week");
            item.start_time = object.optString("start_time");
            item.end_time = object.optString("end_time");
            item.contacts_name = object.optString("contacts_name");
            item.phone = object.optString("phone");
            item.province = object.optString("province");
            item.city = object.optString("city");
            item.area = object.optString("area");
            item.address = object.optString("address");
            // distance is kept as the reply's string and is not parsed.
            item.distance = object.optString("distance");
            // optDouble with fallback 0 turns a missing or non-numeric lat or lng into 0; e.g.
            // "lat":"" gives 0.0.
            item.lat = object.optDouble("lat", 0);
            item.lng = object.optDouble("lng", 0);
            info.list.add(item);
        }
        return info;
    }

    /**
     * Static, so parser can make it with new Info() without an outer instance.
     */
    public static class Info {
        public int code;
        public String city_id;
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
