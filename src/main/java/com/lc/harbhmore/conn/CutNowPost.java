/*
 * Starts a bargain for a goods item and returns the new cut activity id. The caller fills goods_id
 * and price. parser copies the reply message into TOAST and returns an Info for every code,
 * setting cut_activity_id only when code is 0.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("bargain/immediately")
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
    public CutNowPost(AsyCallBack<CutNowPost.Info> callBack) {
        super(callBack);
    }

    public String goods_id;
    /**
     * owner is read from stored preferences when the object is built, so a later change of user
     * needs a new instance.
     */
    public String owner = BaseApplication.BasePreferences.readUid();
    public String price;
    public String attr = "";
    public String goods_attr = "";
    public String products_id = "";


    @Override
    protected CutNowPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {
            info.cut_activity_id = t.optString("cut_activity_id");
        }

        return info;
    }

    public class Info implements Serializable {
        public int code;
        public String message;
        public String cut_activity_id;
    }
}
