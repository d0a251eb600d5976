/*
 * Posts distribution_id and, once the base parser has seen the reply, maps the whole reply onto
 * InvokeUrl through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.InvokeUrl;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//成为分销员邀请: the invite image (combination) for a distribution id
@HttpInlet(Conn.INVITE_DISTRIBUTION_SHARE)
public class InvokeDisPost extends BaseAsyPost<InvokeUrl> {

    public InvokeDisPost(AsyCallBack<InvokeUrl> back) {
        super(back);
    }

    /**
     * Must be set before the request runs; it is the only field this class declares.
     */
    public String distribution_id;

    @Override
    protected InvokeUrl parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), InvokeUrl.class);
    }
}
