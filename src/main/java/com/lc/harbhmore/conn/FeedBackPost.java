/*
 * Sends feedback to "setting/feedback" with type, contact, content and file values, and maps the
 * whole reply onto Info.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/feedback")
public class FeedBackPost extends BaseAsyPostForm<Info> {
    public String type, contact, content, file;

    public FeedBackPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A conversion error is printed and null is returned instead of being rethrown.
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
