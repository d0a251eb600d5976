package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One earnings row: the goods, the buyer and the brokerage it brought.
 */
public class ProfitConItem extends Item {
    public String type;
    public String distribution_id;
    public String money;
    public String goods_name;
    public String file;
    public String underOrder_time;
    public String avatar;
    public String nickname;
    public String price;
    public String quantity;
    public String brokerage;
}
