/*
 * Deletes a bank card by id and returns the reply as a BaseModle.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card/destroy")
public class DeleteBankCardPost extends BaseAsyPostForm<BaseModle> {
    public DeleteBankCardPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    public String id;

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // Mapping errors are caught and printed, so a malformed reply yields null rather than an
        // exception out of parser.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
