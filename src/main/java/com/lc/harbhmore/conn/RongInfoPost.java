package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.RongInfoBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 融云名片: the store behind a Rong user id. The whole reply is mapped onto RongInfoBean:
 * {"code":"0","message":"","result":{"store_id":"1","store_name":"","shop":"","logo":"<url>"}}
 */
@HttpInlet(Conn.RONG_RONGINFO)
public class RongInfoPost extends BaseAsyPostForm<RongInfoBean> {

    public String rong_id;

    public RongInfoPost(AsyCallBack<RongInfoBean> back) {
        super(back);
    }

    @Override
    protected RongInfoBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), RongInfoBean.class);
    }
}
