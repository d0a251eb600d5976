/*
 * Reads the avatar, nickname and username for the settings screen into Info, keeping the message
 * in TOAST. The three are set only when code is 0 and result exists; otherwise they stay "". The
 * Info is returned with its code either way.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置: the signed-in member's head of the settings screen.
 * {"code":0,"message":"成功","result":{"avatar":"","nickname":"禾木","username":"13800000001"}}
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPost<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * "" defaults mean a failed reply leaves no null strings here.
         */
        public String avatar = "", nickname = "", username = "";
    }
}
