/*
 * Holds one discount message with its text, attachment, express fields, jump state, and current
 * and end times as strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class MessageDiscountItem extends Item {

    public String title;
    public String date_time;
    public String describe;
    public String file;
    public String attach_id;
    public String express_value;
    public String express_number;
    public String jump_state;

    public String current_time;
    public String end_time;
    public MessageDiscountItem() {
    }
}
