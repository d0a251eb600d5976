package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Raises the number of a line of the signed-in user's cart; the full reply {code, message} is mapped onto Info.
 */
@HttpInlet(Conn.CAR_ADD_NUMBER)
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {
    public AddGoodNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String cart_id;
    public int number;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
