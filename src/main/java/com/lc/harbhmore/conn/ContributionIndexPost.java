/*
 * Asks for the contribution-value home page, passes the reply to the base form parser, copies its
 * message into the inherited TOAST field, and maps the whole JSON reply onto ContributionIndexBean
 * through JsonUtil.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.ContributionIndexBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的贡献值首页: the whole reply mapped onto ContributionIndexBean.
 */
@HttpInlet(Conn.CONTRIBUTION_INDEX)
public class ContributionIndexPost extends BaseAsyPostForm<ContributionIndexBean> {
    /**
     * Page to ask for, starting at 1; callers raise it to load further pages.
     */
    public int page = 1;

    public ContributionIndexPost(AsyCallBack<ContributionIndexBean> callBack) {
        super(callBack);
    }

    @Override
    protected ContributionIndexBean parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), ContributionIndexBean.class);
    }
}
