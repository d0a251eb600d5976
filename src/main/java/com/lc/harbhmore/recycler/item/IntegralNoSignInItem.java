/*
 * Holds the sign-in screen data: points, integral, user nickname and avatar, consecutive days and
 * the sign state, all as strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 未签到 积分
 */
public class IntegralNoSignInItem extends Item {

    public String pay_points;
    public String integral;
    public String nickname;
    public String avatar;
    public String continuous_days;

    // 0未签到 1已签到 2取消签到
    public String sign_state;
}
