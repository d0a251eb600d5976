/*
 * Parses a paged message-list response into a MessageListItem and sorts each entry into the
 * logistics, discount or notice list according to the type field. The parser runs the base parser
 * first and copies message and code. It returns null when code is non-zero or result is missing;
 * otherwise it copies the paging numbers and walks result.data. Because type is read inside the
 * loop for every entry, it has to be set on the instance before the response is parsed.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.MessageDiscountItem;
import com.lc.harbhmore.recycler.item.MessageListItem;
import com.lc.harbhmore.recycler.item.MessageLogisticsItem;
import com.lc.harbhmore.recycler.item.MessageNoticeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息列表
 */
@HttpInlet("message/index")
public class MessageListPost extends BaseAsyPostForm<MessageListItem> {

    /**
     * Chooses the item class built for each data entry: "1" gives logistics items, "2" discount
     * items, "3" notice items with message_id, and any other value notice items without
     * message_id. It is compared with equals, so it must be non-null once parsing starts.
     */
    public String type;

    public int page;

    public MessageListPost(AsyCallBack<MessageListItem> back) {
        super(back);
    }

    /**
     * Returns null for a non-zero code or a missing result object, even when message holds text.
     * An empty or absent data array still returns an item, with paging filled and no entries
     * added.
     */
    @Override
    protected MessageListItem parser(JSONObject response) throws Exception {
        super.parser(response);
        MessageListItem messageListItem = new MessageListItem();
        // The message goes into both the item and the inherited TOAST before the code check, so
        // TOAST is set even when the method returns null.
        TOAST = messageListItem.message = response.optString("message");
        messageListItem.code = response.optInt("code");
        JSONObject result = response.optJSONObject("result");
        if (messageListItem.code != 0 || result == null) {
            return null;
        }
        // optInt gives 0 for an absent key; e.g. a result holding only total 25 yields total 25,
        // per_page 0 and current_page 0.
        messageListItem.total = result.optInt("total");
        messageListItem.per_page = result.optInt("per_page");
        messageListItem.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject itemObject = array.optJSONObject(i);
                // The same type value applies to every entry, so one response fills a single list;
                // e.g. type "2" with three entries adds three discount items and leaves the other
                // two lists untouched.
                if(type.equals("1")){//物流信息
                    MessageLogisticsItem logisticsItem = new MessageLogisticsItem();
                    logisticsItem.title = itemObject.optString("title");
                    logisticsItem.describe = itemObject.optString("describe");
                    logisticsItem.date_time = itemObject.optString("date_time");
                    logisticsItem.express_number = itemObject.optString("express_number");

                    logisticsItem.express_value = itemObject.optString("express_value");
                    logisticsItem.file = itemObject.optString("file");
                    logisticsItem.jump_state = itemObject.optString("jump_state");
                    logisticsItem.attach_id = itemObject.optString("attach_id");
                    logisticsItem.express_type = itemObject.optString("express_type");
                    messageListItem.logisticsItems.add(logisticsItem);
                }else if(type.equals("2")){//优惠促销
                    MessageDiscountItem discountItem = new MessageDiscountItem();
                    discountItem.title = itemObject.optString("title");
                    discountItem.describe = itemObject.optString("describe");
                    discountItem.date_time = itemObject.optString("date_time");
                    discountItem.file = itemObject.optString("file");
                    discountItem.jump_state = itemObject.optString("jump_state");
                    discountItem.attach_id = itemObject.optString("attach_id");
                    // end_time and current_time are read only in this discount branch; the other
                    // branches never look at them.
                    discountItem.end_time = itemObject.optString("end_time");
                    discountItem.current_time = itemObject.optString("current_time");
                    discountItem.express_value = itemObject.optString("express_value");
                    discountItem.express_number = itemObject.optString("express_number");
                    messageListItem.discountItems.add(discountItem);
                }else if(type.equals("3")){//公告信息
                    MessageNoticeItem noticeItem = new MessageNoticeItem();
                    noticeItem.title = itemObject.optString("title");
                    noticeItem.describe = itemObject.optString("describe");
                    noticeItem.date_time = itemObject.optString("date_time");
                    noticeItem.file = itemObject.optString("file");
                    noticeItem.jump_state = itemObject.optString("jump_state");
                    noticeItem.attach_id = itemObject.optString("attach_id");
                    noticeItem.express_value = itemObject.optString("express_value");
                    noticeItem.express_number = itemObject.optString("express_number");
                    // message_id is read only for type "3"; the fallback branch below builds the
                    // same notice item without it.
                    noticeItem.message_id = itemObject.optString("message_id");
                    messageListItem.noticeItems.add(noticeItem);
                }else{
                    // Any other type, including an empty string, falls back to plain notice items,
                    // so unknown types still fill noticeItems.
                    MessageNoticeItem noticeItem = new MessageNoticeItem();
                    noticeItem.title = itemObject.optString("title");
                    noticeItem.describe = itemObject.optString("describe");
                    noticeItem.date_time = itemObject.optString("date_time");
                    noticeItem.file = itemObject.optString("file");
                    noticeItem.jump_state = itemObject.optString("jump_state");
                    noticeItem.attach_id = itemObject.optString("attach_id");
                    noticeItem.express_value = itemObject.optString("express_value");
                    noticeItem.express_number = itemObject.optString("express_number");
                    messageListItem.noticeItems.add(noticeItem);
                }
            }
        }
        return messageListItem;
    }
}
