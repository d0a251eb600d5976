/*
 * Loads hot search terms for a given type and collects them as plain strings in an Info holder.
 * The reply's code and message are copied first, and the message also goes into the inherited
 * TOAST field. The result array is read only when code is 0.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热搜
 */
@HttpInlet("search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {



    public String type;

    public HotSearchPost(AsyCallBack<Info> back) {
        super(back);

    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        info.code = t.optInt("code");
        TOAST = info.message = t.optString("message");

        JSONArray array = t.optJSONArray("result");

        // optInt yields 0 when code is missing, so a reply without a code is treated as success; a
        // missing result array leaves list empty.
        if (info.code == 0 && array != null) {
            for (int i = 0; i < array.length(); i++) {
                String  item = array.optString(i);
                // Entries that TextUtil.isNull rejects are skipped, so list can be shorter than
                // the result array.
                if (!TextUtil.isNull(item)) {
                    info.list.add(item);
                }
            }
        }

        return info;

    }

    public class Info {

        public int code;
        public String message;
        public List<String> list = new ArrayList<>();
    }
}
