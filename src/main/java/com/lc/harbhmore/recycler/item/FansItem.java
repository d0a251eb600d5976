/*
 * Holds one member's ids, avatar, nickname, time, brokerage, order count and type. All are strings
 * starting as null, so counts must be parsed before arithmetic.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class FansItem extends Item {
    public String member_id;
    public String avatar;
    public String nickname;
    public String recommend_time;//推荐时间
    public String total_brokerage;//总佣金
    public String order_num;//订单数量
    public String type;//  1为一级，2为二级
    public String distribution_id;//推荐的人的id
}
