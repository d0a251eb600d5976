/*
 * Loads the data for the "my" screen into MineModle. The base parser runs first, a non-zero code
 * returns null, and only then is the whole response mapped with JsonUtil. member_id is taken from
 * the stored uid when the object is constructed.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的界面
 */
@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MineModle> {
    ///用户的id
    public String member_id = BaseApplication.BasePreferences.readUid();

    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject response) throws Exception {
        super.parser(response);
        if (response.optInt("code") != 0) {
            return null;
        }
        MineModle mineModle = JsonUtil.parseJsonToBean(response.toString(), MineModle.class);
        return mineModle;
    }
}
