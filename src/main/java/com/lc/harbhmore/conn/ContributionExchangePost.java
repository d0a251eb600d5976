/*
 * Request object for the "contribution/exchange" endpoint. It holds dollar_id and the stored
 * member id, and parser maps the JSON reply to a BaseModle while keeping the "message" text in
 * TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("contribution/exchange")
public class ContributionExchangePost extends BaseAsyPost<BaseModle> {

    public String dollar_id;
    /**
     * Read once when the object is built, so an instance created before the stored member id
     * changes keeps the old id.
     */
    public String member_id = BaseApplication.BasePreferences.readMemberId();

    public ContributionExchangePost(AsyCallBack<BaseModle> back) {
        super(back);
    }
    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseModle paymentBean = null;
        try {
            TOAST = t.optString("message");

            paymentBean = JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when anything in the try threw; the exception is only printed.
        return paymentBean;
    }
}
