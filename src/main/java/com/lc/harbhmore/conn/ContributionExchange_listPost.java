/*
 * Request object for the paged "contribution/exchange_list" endpoint. parser stores "message" in
 * TOAST (empty if missing) and maps the whole reply to ContributionExchange_listBean, returning
 * null if the mapping throws.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.ContributionExchange_listBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The literal repeats Conn.CONTRIBUTION_EXCHANGE_LIST instead of referencing it.
 */
@HttpInlet("contribution/exchange_list")
public class ContributionExchange_listPost extends BaseAsyPost<ContributionExchange_listBean> {
    public String member_id = BaseApplication.BasePreferences.readMemberId();
    /**
     * Page numbering starts at 1 for this request, not 0.
     */
    public int page = 1;

    public ContributionExchange_listPost(AsyCallBack<ContributionExchange_listBean> back) {
        super(back);
    }

    @Override
    protected ContributionExchange_listBean parser(JSONObject t) throws Exception {
        super.parser(t);
        ContributionExchange_listBean paymentBean = null;
        try {

            TOAST = t.optString("message");

            paymentBean = JsonUtil.parseJsonToBean(t.toString(), ContributionExchange_listBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return paymentBean;
    }
}
