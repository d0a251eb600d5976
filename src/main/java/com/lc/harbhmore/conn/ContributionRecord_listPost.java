/*
 * Asks for one page of contribution-value records and maps the whole reply onto
 * ContributionRecord_listBean through JsonUtil. Before that, the reply goes to the base form
 * parser and its message is copied into TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.ContributionRecord_listBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 贡献值记录: the whole reply mapped onto ContributionRecord_listBean.
 */
@HttpInlet(Conn.CONTRIBUTION_RECORD_LIST)
public class ContributionRecord_listPost extends BaseAsyPostForm<ContributionRecord_listBean> {
    /**
     * Page of records to ask for, starting at 1; callers raise it for later pages.
     */
    public int page = 1;

    public ContributionRecord_listPost(AsyCallBack<ContributionRecord_listBean> callBack) {
        super(callBack);
    }

    @Override
    protected ContributionRecord_listBean parser(JSONObject t) throws Exception {
        // Runs before the mapping, so the base parser sees every reply, including failed ones.
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), ContributionRecord_listBean.class);
    }
}
