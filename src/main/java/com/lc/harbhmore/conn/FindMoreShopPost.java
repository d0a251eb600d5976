/*
 * Loads store categories from "store/platform_classify" into a ClassilyTabItem for a tab list.
 * Unlike most of its sibling parsers, this parser does not call super.parser(t).
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class FindMoreShopPost extends BaseAsyPost<ClassilyTabItem> {
    public String title;
    public FindMoreShopPost(AsyCallBack<ClassilyTabItem> iZcxFrameCallBack) {
        super(iZcxFrameCallBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        // A first entry with id "-1", marked selected and titled from this request's title field,
        // is placed at the front. The fetched categories therefore start at index 1 and none of
        // them is selected.
        ClassilyTabItem info = new ClassilyTabItem();
        ClassilyItem item = new ClassilyItem();
        item.id = "-1";
        item.isSelect = true;
        item.title = title;
        info.list.add(item);

        // A nonzero code returns null and discards the prepended entry. With code 0 but no
        // "result" array, the tab holds only that entry.
        if (t.optInt("code") == 0) {
            JSONArray jsonArray = t.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ClassilyItem itemNew = new ClassilyItem();
                    // Each element must be a JSON object, or reading its fields throws a
                    // NullPointerException.
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    itemNew.id = jsonObject.optString("store_classify_id");
                    itemNew.title = jsonObject.optString("title");
                    info.list.add(itemNew);
                }
            }
            return info;
        }
        return null;
    }
}
