/*
 * Sends a position as lat and lng strings and returns the stores in result as Store objects, in
 * reply order. No code check is done, so a failure gives an empty list.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近店铺, nearest first, from the position lat/lng:
 * {"code":0,"message":"成功","result":[{"store_id":"1","store_name":"..","address":"..","lat":45.77,"lng":126.62,"distance":"1.2km"}]}
 */
@HttpInlet(Conn.NEARBY_STORE)
public class NearbyStorePost extends BaseAsyPostForm<List<NearbyStorePost.Store>> {
    /**
     * Strings, so the caller formats the coordinates before sending them.
     */
    public String lat, lng;

    public NearbyStorePost(AsyCallBack<List<Store>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Store> parser(JSONObject t) throws Exception {
        super.parser(t);
        List<Store> list = new ArrayList<>();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            // getJSONObject throws on an entry that is not an object, failing the whole parse
            // instead of skipping that entry.
            JSONObject each = result.getJSONObject(i);
            Store store = new Store();
            store.store_id = each.optString("store_id");
            store.store_name = each.optString("store_name");
            store.address = each.optString("address");
            store.distance = each.optString("distance");
            // optDouble yields NaN when lat or lng is missing or not a number, so a store without
            // coordinates gets NaN, not 0.
            store.lat = each.optDouble("lat");
            store.lng = each.optDouble("lng");
            list.add(store);
        }
        return list;
    }

    public static class Store {
        public String store_id, store_name, address, distance;
        public double lat, lng;
    }
}
