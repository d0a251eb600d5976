/*
 * Adds a bank card from the three public fields, sent as the form, and maps the whole reply onto
 * BaseModle.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加银行卡: {code, message}.
 */
@HttpInlet(Conn.BANK_CARD_CREATE)
public class BankCardCreatePost extends BaseAsyPostForm<BaseModle> {
    public String card_bank_name;
    public String card_bank_owner;
    public String card_number;

    public BankCardCreatePost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // TOAST takes the reply's message whatever the code, so a failed add still carries the
        // server's text.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
    }
}
