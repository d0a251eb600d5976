/*
 * Holds the inputs for binding or replacing the account phone and maps the whole response onto the
 * shared Info entity with JsonUtil. member_id is read from the stored uid when the object is
 * constructed, so a uid saved after construction is not picked up.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/update_phone")
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {
    public String member_id = BaseApplication.BasePreferences.readUid();
    /***手机号码*/
    public String phone;
    /***验证码*/
    public String code;
    /***0 绑定 1 更换*/
    public String type = "";

    public ModifyBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Runs the base parser first; any exception thrown by JsonUtil is printed and turned into a
     * null result instead of being thrown.
     */
    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);

        try {
            return JsonUtil.parseJsonToBean(response.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
