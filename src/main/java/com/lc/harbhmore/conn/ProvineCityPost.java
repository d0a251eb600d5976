/*
 * Loads one level of regions under parent_id and returns them as ExpressAddressItems inside an
 * Info. The reply entries carry no type, so parser copies the request's own type field onto each
 * item. type must therefore hold the level this request asked for. No message is stored.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区: the regions under parent_id ("0" for the provinces); type 1 province, 2 city, 3 district.
 * {"code":0,"message":"成功","result":[{"id":"110000","name":"北京市","is_agent":"1"}]}
 * Each item carries the type it was asked for.
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    public String parent_id;
    /**
     * Read back in parser to tag every item, so it must match the level requested.
     */
    public int type;

    public ProvineCityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The code is stored but not checked; a reply with no result gives an Info with an empty
        // list.
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            // getJSONObject, unlike the opt calls, throws a JSONException when an entry is not an
            // object, which fails the whole parse.
            JSONObject each = result.getJSONObject(i);
            ExpressAddressItem item = new ExpressAddressItem();
            item.id = each.optString("id");
            item.name = each.optString("name");
            item.is_agent = each.optString("is_agent");
            item.type = type;
            info.list.add(item);
        }
        return info;
    }

    public class Info {
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
