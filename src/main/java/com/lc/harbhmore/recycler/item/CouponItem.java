package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * state is an int from 0 to 4 and defaults to 0, while type and integral are string codes.
 */
public class CouponItem extends Item {
    //服务器需要的数据
    public String type;//1满减，2优惠券，3商品专享
    public String classify_id;//当type为1和2时为空   当为3时 为商品id
    public String price;//满减时，满减的相应的金额，
    // 当为优惠券时，当满足classify_id时，更改这里的价格
    //满减面额，优惠券面额，商品专享金额
    public String title;
    public String file = "";

    public String coupon_id;

    public String actual_price;//商品时，需更改的现价

    public String integral;//（0为免费领取，否则为积分兑换）

    //状态 0-待使用，1-进行中,2-已过期，3-已使用-已下架,4-已领取
    public int state;
    //兑换量
    public int exchange_num;
    //总数量
    public int total_num;
    public String member_state;

    //3需商品信息识别 1 2需隐藏商品信息
    public List<String> list = new ArrayList<>();

    /**
     * This is a long, unlike the string times elsewhere, and it defaults to 0.
     */
    public long distance_start_time;

}
