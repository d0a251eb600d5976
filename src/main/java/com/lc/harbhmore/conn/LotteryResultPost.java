/*
 * Runs one lottery draw and returns the prize won as Info (prize_id, prize_type, order_id), or
 * null when code is not 0; the server's message goes to TOAST either way.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖 (Conn.LOTTERY_RESULT)
 * {"code":0,"message":"恭喜中奖","result":{"prize_id":"1","prize_type":"1","order_id":"3"}}
 */
@HttpInlet("lottery_activity/draw")
public class LotteryResultPost extends BaseAsyPostForm<LotteryResultPost.Info> {

    public LotteryResultPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        if (t.optInt("code") == 0) {
            // result is read without a null check, so a reply with code 0 is expected to carry a
            // result object.
            JSONObject result = t.optJSONObject("result");
            Info info = new Info();
            info.prize_id = result.optString("prize_id");
            info.prize_type = result.optString("prize_type");
            // All three values stay strings as sent; the sample reply gives "1", "1" and "3".
            info.order_id = result.optString("order_id");
            return info;
        }
        return null;
    }

    public class Info {
        public String prize_id;
        public String prize_type;
        public String order_id;
    }
}
