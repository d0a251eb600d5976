/*
 * Backs the home/collect_article call; parser maps the full response JSON onto the shared Info
 * bean with JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/collect_article")
public class CollectArticlePost extends BaseAsyPostForm<Info> {

    public String article_id = "";

    public CollectArticlePost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any exception from the mapping is printed and turned into a null return instead of being
        // thrown.
        try {
            Info info = JsonUtil.parseJsonToBean(t.toString(), Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
