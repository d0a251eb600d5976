/*
 * Builds the nearby category list as a GoodsTypeGet.Info of MultipleView entries. A fixed "全部分类"
 * entry with id -1 comes first and starts selected, followed by one entry for each element of
 * result. A non-zero code returns null before anything is added.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/***附近分类*/
@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> back) {
        super(back);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject response) throws Exception {
        super.parser(response);
        GoodsTypeGet.Info info = new GoodsTypeGet.Info();
        if (response.optInt("code") != 0) {
            return null;
        }

        MultipleView multipleView1 = new MultipleView();

        multipleView1.id = -1;
        multipleView1.isSelect = true;
        // The leading entry takes position 0 and is the only entry marked selected, so server
        // entries start at position 1.
        multipleView1.position = 0;
        multipleView1.name = "全部分类";
        info.multipleViews.add(multipleView1);
        JSONArray result = response.optJSONArray("result");
        // With code 0 but no result array, the info still holds the single all-categories entry.
        if (result == null) {
            return info;
        }
        for (int i = 0; i < result.length(); i++) {
            MultipleView multipleView = new MultipleView();
            JSONObject jsonObject = result.optJSONObject(i);
            // Adding 1 leaves position 0 for the leading entry; e.g. the third result element (i =
            // 2) gets position 3.
            multipleView.position = i + 1;
            multipleView.id = jsonObject.optInt("store_classify_id");
            multipleView.name = jsonObject.optString("title");
            info.multipleViews.add(multipleView);
        }

        return info;
    }

}
