package com.lc.harbhmore.conn;

import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Fetches the shop's style: theme colours, the platform's contact phone and the feature switches. The whole reply
 * is mapped onto Info, whatever its code, so it reads
 * {"code":0,"message":"","primary_hex":"#RRGGBB","deputy_hex":"#RRGGBB","app_info":{"contact":"<phone>"},
 * "show_switch":{"is_balance":"1","is_coupon":"1","is_red_packet":"1"}}, a switch being "1" when on.
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }

    public static class Info {
        public int code;
        public String primary_hex;
        public String deputy_hex;
        public AppInfo app_info;
        public SwitchData show_switch;
    }

    public static class AppInfo {
        public String contact;
    }

    public static class SwitchData {
        public String is_balance;
        public String is_coupon;
        public String is_red_packet;
    }
}
