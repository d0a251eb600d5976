/*
 * Uploads the picked avatar image and returns the new avatar address taken from result.avatar,
 * keeping the server's message as the toast.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * 用户头像修改: the picked image file, sent as multipart form data.
 * {"code":0,"message":"修改成功","result":{"avatar":"http://.../avatar/1.jpg"}}
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class AvatarPost extends BaseAsyPostForm<String> {
    /**
     * The image file to upload, set by the caller before execute.
     */
    public File avatar;

    public AvatarPost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // The address is returned only when code is 0 and result exists; any other reply gives
        // null, and a result without avatar gives an empty string.
        return t.optInt("code") == 0 && result != null ? result.optString("avatar") : null;
    }
}
