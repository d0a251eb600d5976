/*
 * Parses the group message list into Info. On code 0 each result entry becomes a GroupMsgListItem,
 * in response order, with its activity id, status, cTime, user and state kept as strings. Other
 * codes return null.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/groupMsgList")
public class CollageGroupPost extends BaseAsyPostForm<CollageGroupPost.Info> {
    public String goods_id = "";


    public CollageGroupPost(AsyCallBack<Info> res) {
        super(res);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            // A missing result array still returns an Info with an empty list, unlike the null
            // returned for a non-zero code.
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject resultObj = result.optJSONObject(i);
                    GroupMsgListItem item = new GroupMsgListItem();
                    item.group_activity_id = resultObj.optString("group_activity_id");
                    item.status = resultObj.optString("status");
                    item.cTime = resultObj.optString("cTime");
                    item.user = resultObj.optString("user");
                    item.state = resultObj.optString("state");
                    info.list.add(item);
                }
            }
            return info;
        }
        return null;
    }


    public class Info {
        public List<GroupMsgListItem> list = new ArrayList<>();

        public int code;
        public String message;
    }

    /**
     * Extending Item lets these rows be used where the adapter's Item type is expected; as an
     * inner class each needs an enclosing CollageGroupPost, which parser supplies.
     */
    public class GroupMsgListItem extends Item {
        public String group_activity_id;
        public String status;
        public String cTime;
        public String user;
        public String state;
    }
}
