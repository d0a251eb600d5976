/*
 * Fetches one page of collected stores, with page starting at 1, and maps the whole response onto
 * CollectShopBean through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CollectShopBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/collect_store_list")
public class CollectShopListPost extends BaseAsyPostForm<CollectShopBean> {

    public int page = 1;

    public CollectShopListPost(AsyCallBack<CollectShopBean> callback) {
        super(callback);
    }

    @Override
    protected CollectShopBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Mapping is the only guarded step; on failure the stack trace is printed and null is
        // returned, so no partly mapped bean reaches the caller.
        try {
            CollectShopBean info = JsonUtil.parseJsonToBean(t.toString(), CollectShopBean.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
