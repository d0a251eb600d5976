/*
 * Plain holder of card details, all kept as strings, with no status code.
 */
package com.lc.harbhmore.entity;

public class MemBerCard {

    public String nickname;
    public String card_number;
    public String usable_money;
    public String growth_value;
    public String rank_name;
    public String mark;
    public String pay_state;
}
