package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Raises the number of a line of the not-signed-in cart; the full reply {code, message} is mapped onto Info.
 */
@HttpInlet(Conn.CAR_ADD_NUMBER_NOLIGIN)
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {
    public AddGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String login_cart_id;
    public int number;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
