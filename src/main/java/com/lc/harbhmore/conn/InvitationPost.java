/*
 * Builds the invitation page as an ordered list of items: a QR title item from invite_code, a
 * statistics item, one friend-list item holding every invited friend, and a closing rule item with
 * a fixed page URL. Background image URLs are read before the code check. A non-zero code makes
 * the parser return null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.InvitationFriendItem;
import com.lc.harbhmore.recycler.item.InvitationRuleItem;
import com.lc.harbhmore.recycler.item.InvitationTitleItem;
import com.lc.harbhmore.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("packet/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();

        TOAST = info.message = t.optString("message");

        info.code = t.optInt("code");

        info.face_bg_img = t.optString("face_bg_img");
        info.index_bg_img = t.optString("index_bg_img");
        if (info.code == 0) {
            //二维码Item
            InvitationTitleItem item = new InvitationTitleItem();
            // The title item is always first; a missing invite_code yields an empty string.
            item.qr = t.optString("invite_code");
            info.list.add(item);

            //人数，订单，红包信息   inviter ,packet，order
            JSONObject statistics = t.optJSONObject("statistics");
            // The statistics item is optional, so the friend list may be the second or third item.
            if (statistics != null) {
                InvitationTwoItem twoItem = new InvitationTwoItem();
                // inviter maps to people and packet maps to pocket.
                twoItem.people = statistics.optString("inviter");
                twoItem.order = statistics.optString("order");
                twoItem.pocket = statistics.optString("packet");
                info.list.add(twoItem);
            }
            JSONArray array = t.optJSONArray("result");
            // An empty result array adds no friend item at all rather than an empty one, so zero
            // friends gives title, statistics, rule.
            if (array !=null && array.length() > 0){
                //邀请用户及奖励
                InvitationFriendItem friendItem = new InvitationFriendItem();
                for (int i = 0;i<array.length();i++){
                    JSONObject friend = array.optJSONObject(i);
                    InvitationFriendItem.Friend itemFriend = new InvitationFriendItem.Friend();
                    //nickname ,title,price,date_time
                    itemFriend.nickname = friend.optString("nickname");
                    itemFriend.title = friend.optString("title");
                    itemFriend.price = friend.optString("price");
                    itemFriend.date_time = friend.optString("date_time");
                    friendItem.list.add(itemFriend);
                }
                info.list.add(friendItem);
            }

            InvitationRuleItem ruleItem = new InvitationRuleItem();
            // The rule page URL is constant and does not depend on the reply.
            ruleItem.url = "http://admin.example/v2.0/html/article_view?article_id=19";
            info.list.add(ruleItem);



            return info;
        }
        return null;
    }

    public class Info {
        public String face_bg_img,index_bg_img;
        public List<Item> list = new ArrayList<>();
        public int code;
        public String message;
    }
}
