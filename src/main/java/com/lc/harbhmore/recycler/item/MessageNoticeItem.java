/*
 * Holds one notice message, including its message_id and express fields. type is an int that reads
 * 0 until set.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class MessageNoticeItem extends Item {

    public String message_id;
    public String title;
    public String date_time;
    public String describe;
    public String file;
    public String attach_id;
    public String express_value;
    public String express_number;
    public String jump_state;

    public int type;
    public MessageNoticeItem() {
    }
}
