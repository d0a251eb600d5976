/*
 * Updates one profile field of the member: other names the field and nickname carries the value
 * sent with it. The whole reply is mapped onto Info, and its message is put in TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 昵称/性别: other names the field changed ("nickname" or "sex"), posted with its value.
 * {"code":0,"message":"修改成功"}
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {
    public String other;
    /**
     * Holds the new value for whichever field other names.
     */
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
