/*
 * Loads the selling details with no request fields. It keeps the message in TOAST and maps the
 * whole reply onto Selling_view. A bean comes back whatever the code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Selling_view;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抛售详情: the whole reply mapped onto Selling_view.
 */
@HttpInlet(Conn.TRADE_SELLING_VIEW)
public class Selling_viewPost extends BaseAsyPostForm<Selling_view> {

    public Selling_viewPost(AsyCallBack<Selling_view> callBack) {
        super(callBack);
    }

    @Override
    protected Selling_view parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Selling_view.class);
    }
}
