/*
 * Requests a page of integral details, paged from 1 and filtered by type (empty by default). It
 * converts the full JSON reply into an IntegralDetailBean via JsonUtil and returns null if
 * conversion throws.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.IntegralDetailBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {


    public int page = 1;

    public String type = "";

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);

    }


    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            return JsonUtil.parseJsonToBean(t.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
