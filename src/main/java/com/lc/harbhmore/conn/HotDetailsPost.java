/*
 * Requests details for one hot article identified by article_id and maps the whole JSON reply onto
 * a HotDetailsBean. The base parser runs first. Any mapping failure is printed and yields null
 * instead of an exception.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.HotDetailsBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {


    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> back) {
        super(back);

    }


    @Override
    protected HotDetailsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HotDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
