/*
 * Lists the recharge amounts on offer. Each result entry becomes a RechargeMoney holding its
 * money, reward and file strings, gathered in Info.list in reply order. Info is returned for every
 * reply with code and message set, so a failed reply shows as a non-zero code and an empty list,
 * not null.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge amounts on offer. Reply: {code, message, result: [{money, jlj (the reward), file}]}.
 */
@HttpInlet(Conn.RECHARGE_LIST)
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONArray result = t.optJSONArray("result");
        // A missing result array leaves the list empty.
        if (result != null) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                Info.RechargeMoney money = new Info.RechargeMoney();
                money.money = object.optString("money");
                money.jlj = object.optString("jlj");
                money.file = object.optString("file");
                info.list.add(money);
            }
        }
        return info;
    }

    /**
     * Static nesting lets parser create new Info.RechargeMoney() without an outer instance.
     */
    public static class Info {
        public int code;
        public String message;
        public List<RechargeMoney> list = new ArrayList<>();

        public static class RechargeMoney {
            public String money;
            public String jlj;
            public String file;
        }
    }
}
