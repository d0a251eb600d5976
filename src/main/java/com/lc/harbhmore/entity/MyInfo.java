/*
 * Flat Serializable profile holder. Identity, balance, collection-count and distribution fields
 * are all strings, and code is the only int field.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public String nickname;
    public String avatar;
    public String phone;
    public String in_state;
    public String information;
    public String pay_points;
    public String mark_alias;
    public String red_packet;
    public String rank_points;
    public String usable_money;
    public String coupon;
    public String record_goods;
    public String collect_goods;
    public String collect_store;
    public String collect_article;
    public String rank_img;
    public int code;
    public String distribution_level;
    public String distribution_id;
    public String distribution_status;
    public String distribution_superior;
    public String level_pos;
    public String parameter;
    public String distribution_title;
}
