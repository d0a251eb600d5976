/*
 * Submits an application with real name, sex, phone, wechat_no, id card and address, and converts
 * the reply into Info through JsonUtil, yielding null if that conversion fails.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/apply")
public class DistributionBecomePost extends BaseAsyPostForm<Info> {
    public DistributionBecomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * All applicant fields start empty, so unset ones are sent as empty strings, not null.
     */
    public String real_name = "";

    public String sex = "";

    public String phone = "";
    public String wechat_no = "";
    public String id_card = "";
    public String address = "";

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
