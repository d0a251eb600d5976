/*
 * Reads the withdrawal home reply into Info: the usable money, close_brokerage, the note lines and
 * the type codes. An Info is returned for every reply, whatever its code. A missing data object
 * leaves both money strings null and both lists empty.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//提现首页
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {
    /**
     * Reply: {code, message, data{usable_money, close_brokerage, notes["..."], types["1","2"]}}.
     */
    public String distribution_id = "";

    public ProfitHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject data = o.optJSONObject("data");
        if (data != null) {
            info.usable_money = data.optString("usable_money");
            info.close_brokerage = data.optString("close_brokerage");
            JSONArray notes = data.optJSONArray("notes");
            // The null test sits in the loop condition, so a missing notes array skips the loop;
            // notes go into list in reply order.
            for (int i = 0; notes != null && i < notes.length(); i++) {
                info.list.add(notes.optString(i));
            }
            JSONArray types = data.optJSONArray("types");
            // Types are kept as strings, e.g. "1" and "2", in reply order.
            for (int i = 0; types != null && i < types.length(); i++) {
                info.types.add(types.optString(i));
            }
        }
        return info;
    }

    /**
     * A non-static inner class, so an Info can only be made through a ProfitHomePost instance, as
     * parser does.
     */
    public class Info {
        public int code;
        public String message;
        public String usable_money;
        public String close_brokerage;
        public List<String> list = new ArrayList<>();
        public List<String> types = new ArrayList<>();
    }
}
