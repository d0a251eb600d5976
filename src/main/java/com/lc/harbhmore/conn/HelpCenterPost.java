/*
 * Fetches the help center content and maps the whole response JSON onto a HelpCenterList through
 * JsonUtil. Any exception during mapping is printed, and null is returned instead of being thrown.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.HelpCenterList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 帮助中心
 */
@HttpInlet ( "setting/help_center" )
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {


    public HelpCenterPost(AsyCallBack<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The full response is converted back to a string so JsonUtil can bind every field,
            // including code and message, onto the bean.
            HelpCenterList helpCenterList = JsonUtil.parseJsonToBean(t.toString(), HelpCenterList.class);
            return helpCenterList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
