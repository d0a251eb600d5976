/*
 * Requests one page of the member's addresses and maps the whole reply onto AddressList, keeping
 * its message as the toast.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.AddressList;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 地址列表, a page at a time:
 * {"code":0,"message":"成功","result":{"current_page":1,"last_page":1,"per_page":15,"total":1,
 *  "data":[{"member_address_id":"1","name":"a","phone":"13800000001","is_default":"Y","province":"..","city":"..",
 *  "area":"..","address":"..","lat":0,"lng":0}]}}
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPostForm<AddressList> {
    /**
     * page is sent with the request and starts at 1; the reply's current_page and last_page show
     * whether another page exists, for example 1 and 1 mean none.
     */
    public int page = 1;

    public AddressListPost(AsyCallBack<AddressList> callBack) {
        super(callBack);
    }

    @Override
    protected AddressList parser(JSONObject t) throws Exception {
        super.parser(t);
        // A reply without message leaves TOAST empty, because optString falls back to an empty
        // string.
        TOAST = t.optString("message");
        return JsonUtil.parseJsonToBean(t.toString(), AddressList.class);
    }
}
