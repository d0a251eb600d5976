/*
 * Fetches the top-level categories of the exchange centre and wraps them in a ClassilyTabItem
 * whose list holds one ClassilyItem per entry, carrying id, title and adv_id. The reply message is
 * copied into TOAST before the code is checked, so it is set on failure too, when the result is
 * null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 兑换中心的一级分类 (Conn.EXCHANGE_CLASS_INDEX)
 * {"code":0,"message":"成功","list":[{"id":"1","title":"...","adv_id":""}]}
 */
@HttpInlet("exchange/class_index")
public class GoodsConvertCenterGoodsTypeTop1ListGet extends BaseAsyPostForm<ClassilyTabItem> {

    public int type;

    public GoodsConvertCenterGoodsTypeTop1ListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        if (t.optInt("code") != 0) {
            return null;
        }
        ClassilyTabItem info = new ClassilyTabItem();
        // Every tab item built here is marked level "3"; the value is fixed and never read from
        // the reply.
        info.level = "3";
        JSONArray array = t.optJSONArray("list");
        // The null test sits in the loop condition, so a missing list gives an empty tab item
        // rather than null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = object.optString("id");
            item.title = object.optString("title");
            item.adv_id = object.optString("adv_id");
            info.list.add(item);
        }
        return info;
    }
}
