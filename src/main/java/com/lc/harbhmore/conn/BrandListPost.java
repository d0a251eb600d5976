/*
 * Fetches the brand list and turns each entry of the result array into a ClassfyBrand, all held in
 * one ClssfyHotBrandItemItem that the callback receives.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The brands to choose from: {"code":0,"message":"..","result":[{"id":"1","name":"..","thump":".."}]}.
 */
@HttpInlet(Conn.HOME_BRAND_LIST)
public class BrandListPost extends BaseAsyPost<ClssfyHotBrandItemItem> {

    public BrandListPost(AsyCallBack<ClssfyHotBrandItemItem> back) {
        super(back);
    }

    @Override
    protected ClssfyHotBrandItemItem parser(JSONObject t) throws Exception {
        // A nonzero code yields null rather than an empty item, so the callback gets no brands
        // object at all.
        if (t.optInt("code") != 0) {
            return null;
        }
        ClssfyHotBrandItemItem item = new ClssfyHotBrandItemItem();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            // ClassfyBrand is an inner class, so each brand is created through the item that
            // collects it.
            ClssfyHotBrandItemItem.ClassfyBrand brand = item.new ClassfyBrand();
            brand.id = object.optString("id");
            brand.name = object.optString("name");
            brand.thump = object.optString("thump");
            item.list.add(brand);
        }
        return item;
    }
}
