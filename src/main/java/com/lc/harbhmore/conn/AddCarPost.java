package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Puts a goods (a spec of it: products_id) into the signed-in user's cart; the full reply {code, message} is mapped onto Info.
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends BaseAsyPostForm<Info> {
    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String store_id;
    public String goods_id;
    public String goods_name;
    public String file;
    public String number;
    public String products_id;
    public String attr;
    public String goods_attr;
    public String discount;
    public String is_vip;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
