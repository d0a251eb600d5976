/*
 * Holds one logistics message, its express details and a price. file starts as an empty string.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class MessageLogisticsItem extends Item {

    public String title;
    public String date_time;
    public String describe;
    public String file = "";
    public String attach_id;
    public String express_value;
    public String express_number;
    public String express_type;
    public String jump_state;

    public String price;

    public MessageLogisticsItem() {
    }
}
