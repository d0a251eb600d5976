package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 拼团免单: asks whether the group order out_trade_no is free; code 0 means it is. Reply: {code, message}, mapped onto Info.
 */
@HttpInlet(Conn.GROUP_IS_FREE)
public class GroupIsFreePost extends BaseAsyPost<Info> {

    public String out_trade_no;

    public GroupIsFreePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
