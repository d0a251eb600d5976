/*
 * Reads the integral/index reply into a single IntegralHomeInfo object rather than a list. Member
 * fields are written into info.memberInfo and the advert into info.adv. The message is copied into
 * TOAST before the code check, and a non-zero code returns null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Adv;
import com.lc.harbhmore.entity.IntegralHomeInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        IntegralHomeInfo info = new IntegralHomeInfo();
        TOAST = info.message = t.optString("message");

        info.code = t.optInt("code");


        if (info.code == 0) {

            //添加头像处
            JSONObject jsonObject = t.optJSONObject("member_info");
            if (jsonObject != null) {
                // memberInfo is written without a null check, so IntegralHomeInfo must create it
                // up front.
                info.memberInfo.avatar = jsonObject.optString("avatar");
                info.memberInfo.nickname = jsonObject.optString("nickname");
                info.memberInfo.pay_points = jsonObject.optString("pay_points");
                info.memberInfo.sign_state = jsonObject.optString("sign_state");
                info.memberInfo.continuous_days = jsonObject.optString("continuous_days");
                info.memberInfo.integral = jsonObject.optString("integral");
            }

            //添加广告位
            JSONObject jsonObject2 = t.optJSONObject("adv");
            if (jsonObject2 != null) {
                Adv advItem = new Adv();
                advItem.content = jsonObject2.optString("content");
                advItem.type = jsonObject2.optString("status");
                advItem.file = jsonObject2.optString("file");
                // adv keeps its default when the reply has no adv object.
                info.adv = advItem;
            }


            return info;
        }
        return null;
    }
}
