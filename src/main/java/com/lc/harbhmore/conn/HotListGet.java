/*
 * Fetches one page of the hot list, with page starting at 1, and maps the entire JSON reply onto a
 * HotListItem through JsonUtil. It returns null when that mapping throws.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.HotListItem;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {


    public  int page = 1;

    public HotListGet(AsyCallBack<HotListItem> back) {
        super(back);

    }


    @Override
    protected HotListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HotListItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
