/*
 * Backs the home/view_collect_article_delete call and maps the whole response onto the shared Info
 * bean through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/view_collect_article_delete")
public class CollectArticleDeletePost extends BaseAsyPostForm<Info> {

    public String article_id = "";

    public CollectArticleDeletePost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Only the mapping is guarded: a failure there prints the stack trace and yields null,
        // while errors from super.parser still propagate.
        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
