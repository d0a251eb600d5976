/*
 * Reads the cashier's pay methods for the given type and whether the member has a pay password.
 * Any code other than 0 returns null before data is read. On success each list entry becomes a
 * RechargeTypeItem. Unlike most posts here, it neither calls super.parser nor sets TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式: the pay methods of the cashier for type ("0" an order) and whether the user has a pay password.
 * Reply: {code, message, data{has_pay_password "1"|"0", list[{name, is_choose "1"|"0"}]}}.
 */
@HttpInlet(Conn.RECHARGE_TYPE)
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {

    public String type;

    public RechargeTypePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        // Failure is reported only as null; nothing else in the reply is read.
        if (json.optInt("code") != 0) {
            return null;
        }
        JSONObject data = json.optJSONObject("data");
        Info info = new Info();
        info.has_pay_password = data.optString("has_pay_password");
        JSONArray list = data.optJSONArray("list");
        // A missing list array leaves info.list empty.
        for (int i = 0; list != null && i < list.length(); i++) {
            RechargeTypeItem item = new RechargeTypeItem();
            item.name = list.optJSONObject(i).optString("name");
            // optString gives "" for an absent key, so a missing is_choose counts as not chosen;
            // only the exact string "1" is true.
            item.isChoose = list.optJSONObject(i).optString("is_choose").equals("1");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public String has_pay_password;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }
}
