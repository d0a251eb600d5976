/*
 * Backs home/collect_article_delete, holding both article_id and collect_article_id, and maps the
 * whole response onto Info via JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/collect_article_delete")
public class CollectDeletePost extends BaseAsyPostForm<Info> {

    public String article_id = "";
    public String collect_article_id = "";

    public CollectDeletePost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure is logged through printStackTrace and returns null; the response is
        // turned back into text first because JsonUtil is given a string.
        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
