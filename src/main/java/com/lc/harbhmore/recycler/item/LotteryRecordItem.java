/*
 * Records one prize win: the prize title, time, nickname, phone and member id.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 中奖纪录
 */
public class LotteryRecordItem extends Item {

    public String prize_title;
    public String lottery_time;
    public String nickname;
    public String phone;
    public String member_id;
}
