/*
 * Posts an evaluation to "evaluate/report" with express and store star ratings, an express comment
 * and a per-goods JSON array. It converts the whole reply into an Info bean.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {
    public String express_content;
    public String express_star_num;
    public String store_star_num;
    /**
     * Created as an empty array, so it is never null and entries can be put into it directly.
     */
    public JSONArray goods_set = new JSONArray();
    public EvaluateReportPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A conversion error is printed, and null is returned instead of an exception.
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
