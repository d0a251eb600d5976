/*
 * Parses the group-buy category tree into one ClassilyTabItem. On code 0 it seeds the tab list
 * with a fixed, preselected 精选 entry whose id is "-1", then appends each top-level category with
 * its subcategories. Other codes return null after the message has been stored.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/class_index")
public class CollageClassfyPost extends BaseAsyPost<CollageClassfyPost.Info> {
    public CollageClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The message is copied into the inherited TOAST field as well, before the code is
        // checked, so it is set even when parser returns null.
        TOAST =  info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                ClassilyItem allItem = new ClassilyItem();
                allItem.id = "-1";
                allItem.isSelect = true;
                allItem.adv_id = "";
                allItem.title = "精选";
                info.oneItems.list.add(allItem);
                for (int i = 0; i < result.length(); i++) {
                    JSONObject resultObj = result.optJSONObject(i);
                    ClassilyItem item = new ClassilyItem();
                    item.id = resultObj.optString("group_classify_id");
                    item.title = resultObj.optString("title");
                    JSONArray subset = resultObj.optJSONArray("subset");
                    if (subset != null) {
                        for (int j = 0; j < subset.length(); j++) {
                            JSONObject subResult = subset.optJSONObject(j);
                            ClassilyItem subitem = new ClassilyItem();
                            subitem.title = subResult.optString("title");
                            // Only the first subcategory of each category starts selected, so
                            // subsets [x, y, z] give flags true, false, false.
                            subitem.isSelect = j == 0 ? true : false;
                            subitem.id = subResult.optString("group_classify_id");
                            item.list.add(subitem);
                        }
                        // A category is added only inside this branch, so one without a subset
                        // array never reaches the tab list.
                        info.oneItems.list.add(item);
                    }
                }
            }
            return info;
        }
        return null;

    }

    public class Info {
        public ClassilyTabItem oneItems = new ClassilyTabItem();
        public String message;
        public int code;
    }
}
