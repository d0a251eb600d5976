/*
 * Sends the bind-distribution request and turns the whole response JSON into an Info bean through
 * JsonUtil; superior is the only field this class adds.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//绑定分销关系
@HttpInlet("distribution_share/bindDistribution")
public class DistributionBindPost extends BaseAsyPost<Info> {

    public DistributionBindPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String superior;

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        }catch (Exception e){
            // A conversion failure is printed and yields null rather than throwing, so callers
            // must handle a null Info.
            e.printStackTrace();
            return null;
        }
    }
}
