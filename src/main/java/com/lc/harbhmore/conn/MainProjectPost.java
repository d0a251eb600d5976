/*
 * Fetches the main category list and returns one ClassilyItem per result entry, with only id and
 * title set. The code is never checked: a failed reply without a result array gives an empty list,
 * never null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级分类, the main categories a store can pick: {"code":0,"message":"成功","result":[{"id":"1","title":"服饰"}]}
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class MainProjectPost extends BaseAsyPost<List<ClassilyItem>> {

    public MainProjectPost(AsyCallBack<List<ClassilyItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<ClassilyItem> parser(JSONObject t) throws Exception {
        super.parser(t);
        List<ClassilyItem> list = new ArrayList<>();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            ClassilyItem item = new ClassilyItem();
            // getJSONObject is called twice for the same index. It throws if an entry is not an
            // object, and parser lets that exception propagate.
            item.id = result.getJSONObject(i).optString("id");
            item.title = result.getJSONObject(i).optString("title");
            list.add(item);
        }
        return list;
    }
}
