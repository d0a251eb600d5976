/*
 * Reads the integral task board and flattens it into an Info of per-task state and reward fields.
 * Each task (info, phone, third_party, sign, evaluate, share) is a nested object inside result and
 * is read only when present. A missing task leaves its fields null or 0. Top-level adv_info
 * supplies the head advert fields. A non-zero code still returns an Info, with only code and
 * message set.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/task")
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");

        JSONObject jsonObject = t.optJSONObject("result");

        // optInt gives 0 for a missing code, so a reply without code is parsed as success.
        if (info.code == 0 && jsonObject != null) {


            //完善资料,手机绑定,第三方绑定

            //完善资料
            if (jsonObject.optJSONObject("info") != null) {
                info.info_state = jsonObject.optJSONObject("info").optString("state");
                info.info_integral = jsonObject.optJSONObject("info").optString("integral");
            }

            //手机绑定
            if (jsonObject.optJSONObject("phone") != null) {
                info.phone_state = jsonObject.optJSONObject("phone").optString("state");
                info.phone_integral = jsonObject.optJSONObject("phone").optString("integral");
            }

            //第三方绑定
            if (jsonObject.optJSONObject("third_party") != null) {
                info.third_state = jsonObject.optJSONObject("third_party").optString("state");
                info.third_integral = jsonObject.optJSONObject("third_party").optString("integral");
            }


            //签到,评价,分享
            //签到
            if (jsonObject.optJSONObject("sign") != null) {
                info.sign_state = jsonObject.optJSONObject("sign").optString("state");
                info.sign_integral = jsonObject.optJSONObject("sign").optString("integral");
            }
            //评价
            if (jsonObject.optJSONObject("evaluate") != null) {
                info.evaluate_state = jsonObject.optJSONObject("evaluate").optString("state");
                // Evaluate and share carry integral and number as ints, while the other tasks keep
                // integral as a string; a missing key reads as 0.
                info.evaluate_integral = jsonObject.optJSONObject("evaluate").optInt("integral");
                info.evaluate_number = jsonObject.optJSONObject("evaluate").optInt("number");
            }
            //分享
            if (jsonObject.optJSONObject("share") != null) {
                info.share_state = jsonObject.optJSONObject("share").optString("state");
                info.share_integral = jsonObject.optJSONObject("share").optInt("integral");
                info.share_number = jsonObject.optJSONObject("share").optInt("number");
            }


            //广告
            if (jsonObject.optJSONObject("adv") != null){
                info.adv_integral = jsonObject.optJSONObject("adv").optString("integral");
            }

            //头像广告位
            JSONObject jsonObject1 = t.optJSONObject("adv_info");
            if (info.code == 0 && jsonObject1 != null) {
                info.head_type = jsonObject1.optString("status");
                info.head_content = jsonObject1.optString("content");
                info.head_file = jsonObject1.optString("file");
            }
        }
        return info;
    }

    public class Info {
        public int code;


        public String info_state; //补充资料
        public String info_integral;



        public String phone_state;//手机绑定
        public String phone_integral;



        public String third_state;//第三方绑定
        public String third_integral;



        public String sign_state;//签到
        public String sign_integral;


        public String evaluate_state;//评价
        /**
         * Stays 0 when the evaluate object or its integral key is missing.
         */
        public int evaluate_integral;
        public int evaluate_number;



        public String share_state;//分享
        public int share_integral;
        public int share_number;

        public String  adv_integral;//广告积分

        /**
         * Filled from adv_info; head_type takes its status field.
         */
        public String head_type;
        public String head_content;
        public String head_file;

        public String message;
    }
}
