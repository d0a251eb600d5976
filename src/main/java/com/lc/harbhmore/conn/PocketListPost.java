/*
 * Turns the red-packet list reply into a PocketInfo. It holds the counts of unused, used and
 * expired packets, the paging figures, and one RedPocketItem per packet with its id and actual
 * price. parser sets TOAST from the message first and fills the result only for code 0; any other
 * code makes it return null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.PocketInfo;
import com.lc.harbhmore.recycler.item.RedPocketItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的红包 (Conn.POCKET_LIST)
 * {"code":0,"message":"成功","unused":"1","been_used":"0","have_expired":"0",
 *  "data":{"total":1,"per_page":10,"current_page":1,"data":[{"member_packet_id":"1","actual_price":"5.00"}]}}
 */
@HttpInlet("member_packet/index")
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {

    /**
     * Page to ask for, starting at 1.
     */
    public int page = 1;

    public PocketListPost(AsyCallBack<PocketInfo> back) {
        super(back);
    }

    @Override
    protected PocketInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        PocketInfo info = new PocketInfo();
        // TOAST is set before the code check, so it holds the message for failed replies too.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        // Only a code of 0 fills and returns info; any other code falls through to the null below.
        if (info.code == 0) {
            info.unused = t.optString("unused");
            info.been_used = t.optString("been_used");
            info.have_expired = t.optString("have_expired");
            JSONObject data = t.optJSONObject("data");
            info.total = data.optInt("total");
            info.per_page = data.optInt("per_page");
            info.current_page = data.optInt("current_page");
            JSONArray array = data.optJSONArray("data");
            // Packets are appended to info.list in the order of the reply; an empty data array
            // leaves the list empty.
            for (int i = 0; i < array.length(); i++) {
                RedPocketItem item = new RedPocketItem();
                item.id = array.optJSONObject(i).optString("member_packet_id");
                item.actual_price = array.optJSONObject(i).optString("actual_price");
                info.list.add(item);
            }
            return info;
        }
        return null;
    }
}
