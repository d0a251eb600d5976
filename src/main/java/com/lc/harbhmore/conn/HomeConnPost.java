/*
 * Requests the same HttpInlet path as HomeIndex, but maps the whole response onto a HomeDataBean
 * with Gson instead of by hand. The public pattern field defaults to "1".
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.HomeDataBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/index")
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    public String pattern = "1"; // 默认为1

    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject t) throws Exception {
        Gson gson = new Gson();
        // Gson binds fields by name. Keys the bean lacks are ignored, and bean fields missing from
        // the JSON keep their defaults.
        HomeDataBean dataBean = gson.fromJson(t.toString(), HomeDataBean.class);
        return dataBean;
    }
}
