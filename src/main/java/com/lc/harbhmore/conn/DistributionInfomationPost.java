/*
 * Requests a distributor's personal info and maps the full response JSON onto DistriInfomationList
 * through JsonUtil; distribution_id is the only field this class declares.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.DistriInfomationList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//分销商管理-个人信息
@HttpInlet("distribution_share/get_info")
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public String distribution_id="";

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    @Override
    protected DistriInfomationList parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), DistriInfomationList.class);
        }catch (Exception e){
            // Any conversion error is printed and turned into a null result instead of being
            // thrown.
            e.printStackTrace();
            return null;
        }
    }
}
