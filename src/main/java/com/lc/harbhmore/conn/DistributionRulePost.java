/*
 * Asks for the rules for becoming a distributor and copies code, message and the fields of "data"
 * into an Info. That Info is returned whatever the code.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//成为分销商说明
@HttpInlet(Conn.DISTRIBUTION_RULE)
public class DistributionRulePost extends BaseAsyPostForm<DistributionRulePost.Info> {
    /**
     * Reply: {code, message, data{type, title, condition, audit_status}}.
     */
    public DistributionRulePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Without "data", type and audit_status stay 0 and title and condition stay null.
        JSONObject data = o.optJSONObject("data");
        if (data != null) {
            // type and audit_status default to 0 when absent, so a missing value cannot be told
            // apart from 0.
            info.type = data.optInt("type");
            info.title = data.optString("title");
            info.condition = data.optString("condition");
            info.audit_status = data.optInt("audit_status");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int type;
        public String title;
        public String condition;
        public int audit_status;
    }
}
