/*
 * Fetches one page of the member's bank cards, with page sent as the form field, and maps the
 * whole reply, paging numbers and card rows, onto BankCardResult.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BankCardResult;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 银行卡列表: {code, message, result{current_page, last_page, per_page, total, data[{card_id, card_bank_name, card_number_enc, ...}]}}.
 */
@HttpInlet(Conn.BANK_CARD_INDEX)
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {
    /**
     * Starts at 1, the first page; set it before each call to fetch another page.
     */
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> callBack) {
        super(callBack);
    }

    @Override
    protected BankCardResult parser(JSONObject t) throws Exception {
        super.parser(t);
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), BankCardResult.class);
    }
}
