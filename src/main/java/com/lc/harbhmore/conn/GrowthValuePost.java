/*
 * Turns the task-list response into one flat Info object that holds each growth task's state,
 * growth value and, for some tasks, a count. parser first records the message and the code. For
 * code 0 it walks the optional sections inside result, then reads growth_value and the date range
 * from the top level of the response. Any other code gives null instead of an Info. The result
 * values stay as the server's strings, so callers convert the numbers themselves.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/task")

public class GrowthValuePost extends BaseAsyPost<GrowthValuePost.Info> {


    public GrowthValuePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.message = object.optString("message");
        // TOAST is set before the code is checked, so it carries the server message even when
        // parsing returns null.
        TOAST = info.message;
        info.code = object.optInt("code");
        // Only code 0 fills the object; every other code returns null, so a callback can't tell a
        // failure's code from the Info.
        if (info.code == 0) {
            // Every section of result is optional. A missing section leaves its fields null, while
            // a section that lacks a key gives an empty string from optString.
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                JSONObject infoJson = result.optJSONObject("info");
                if (infoJson != null) {
                    info.info_state = infoJson.optString("state");
                    info.info_growth = infoJson.optString("growth");
                }
                JSONObject phone = result.optJSONObject("phone");
                if (phone != null) {
                    info.phone_state = phone.optString("state");
                    info.phone_growth = phone.optString("growth");
                }
                JSONObject third_party = result.optJSONObject("third_party");
                if (third_party != null) {
                    info.third_state = third_party.optString("state");
                    info.third_growth = third_party.optString("growth");
                }
                JSONObject monthly_shopping = result.optJSONObject("monthly_shopping");
                if (monthly_shopping != null) {
                    info.monthly_shopping_growth = monthly_shopping.optString("growth");
                }
                JSONObject age_limit = result.optJSONObject("age_limit");
                if (age_limit != null) {
                    info.age_limit_growth = age_limit.optString("growth");
                }
                JSONObject evaluate_number = result.optJSONObject("evaluate_number");
                if (evaluate_number != null) {
                    info.evaluate_number = evaluate_number.optString("number");
                    info.evaluate_growth = evaluate_number.optString("growth");
                }
                JSONObject growth_share = result.optJSONObject("growth_share");
                if (growth_share != null) {
                    info.share_number = growth_share.optString("number");
                    info.share_growth = growth_share.optString("growth");
                }
                JSONObject growth_adv = result.optJSONObject("growth_adv");
                if (growth_adv != null) {
                    info.adv_growth = growth_adv.optString("growth");
                }
                JSONObject growth_balance = result.optJSONObject("growth_balance");
                if (growth_balance != null) {
                    info.balance_number = growth_balance.optString("number");
                    info.balance_growth = growth_balance.optString("growth");
                }
            }
            // growth_value and the date range come from the top level of the response, not from
            // result, so they are read even when result is absent.
            info.growth_value = object.optString("growth_value");
            JSONObject date = object.optJSONObject("date");
            if (date != null) {
                info.start_time = date.optString("start");
                info.end_time = date.optString("end");
            }
        } else {
            return null;
        }
        return info;
    }

    /**
     * Non-static inner class. Each task section maps to a state/growth pair of strings, some with
     * a number, and the fields a section lacks stay null.
     */
    public class Info {
        public int code;
        public String message;

        public String info_state;
        public String info_growth;
        public String phone_state;
        public String phone_growth;
        public String third_state;
        public String third_growth;
        public String monthly_shopping_growth;
        public String age_limit_growth;
        public String evaluate_number;
        public String evaluate_growth;
        public String share_number;
        public String share_growth;
        public String adv_growth;
        public String balance_number;
        public String balance_growth;

        public String growth_value;
        public String start_time;
        public String end_time;
    }
}
