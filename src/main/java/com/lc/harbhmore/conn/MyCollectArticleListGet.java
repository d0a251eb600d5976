/*
 * Builds a CollectArticleListInfo from a paged article list by hand. It copies message, returns
 * null on a non-zero code, and returns the partly filled info when result or data is missing. Each
 * data entry becomes a ContentItem created with a null argument and filled with seven string
 * fields.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CollectArticleListInfo;
import com.lc.harbhmore.recycler.item.ContentItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo> {
    public int page = 1;

    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject jsobj) throws Exception {
        super.parser(jsobj);
        CollectArticleListInfo info = new CollectArticleListInfo();
        info.message = jsobj.optString("message");
        // Unlike the other hand-written parsers here, this one does not copy the message into
        // TOAST. On a non-zero code the partly filled info is dropped and null is returned.
        if (jsobj.optInt("code") != 0) {
            return null;
        }

        JSONObject result = jsobj.optJSONObject("result");
        if (result == null) {
            // With code 0 but no result, callers get an info whose paging numbers stay at their
            // defaults and whose list has nothing added.
            return info;
        }

        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");

        JSONArray data = result.optJSONArray("data");
        if (data == null) {
            return info;
        }

        // Entries are appended in array order, so the list keeps the order of the data array.
        for (int i = 0; i < data.length(); i++) {
            ContentItem item = new ContentItem(null);
            JSONObject optJSONObject = data.optJSONObject(i);
            item.collect_article_id = optJSONObject.optString("collect_article_id");
            item.article_id = optJSONObject.optString("article_id");
            item.file = optJSONObject.optString("file");
            item.title = optJSONObject.optString("title");
            item.collect = optJSONObject.optString("collect");
            item.date_time = optJSONObject.optString("date_time");
            item.is_invalid = optJSONObject.optString("is_invalid");
            info.list.add(item);
        }
        return info;
    }
}
