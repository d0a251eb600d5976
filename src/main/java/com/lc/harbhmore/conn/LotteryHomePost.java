/*
 * Loads the prize list of the lottery activity and returns it as Info, with one Prize per list
 * entry keeping prize_id, prize_title, prize_type and file. The message goes to both TOAST and
 * Info before the code is checked; code 0 gives the filled Info and any other code gives null.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖活动的奖品 (Conn.LOTTERY_HOME)
 * {"code":0,"message":"成功","list":[{"prize_id":"1","prize_title":"5元抵价券","prize_type":"1","file":"..."}]}
 * prize_type：1 抵价券，2 实物奖品
 */
@HttpInlet("lottery_activity/activity_goods_list")
public class LotteryHomePost extends BaseAsyPostForm<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // With code 0 and no list the result is still an Info, holding an empty list rather than
        // null.
        if (info.code == 0) {
            JSONArray array = t.optJSONArray("list");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                Prize prize = new Prize();
                prize.prize_id = object.optString("prize_id");
                prize.prize_title = object.optString("prize_title");
                prize.prize_type = object.optString("prize_type");
                prize.file = object.optString("file");
                info.list.add(prize);
            }
            return info;
        }
        return null;
    }

    /**
     * Static, so prizes are created without an outer instance; prize_type stays the raw string,
     * e.g. "1" or "2".
     */
    public static class Prize {
        public String prize_id;
        public String prize_title;
        public String prize_type;
        public String file;
    }

    /**
     * Non-static inner class, built inside parser where the enclosing request instance is at hand.
     */
    public class Info {
        public int code;
        public String message;
        public List<Prize> list = new ArrayList<>();
    }
}
