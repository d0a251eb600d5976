/*
 * Maps an order-goods status code to its title by looking it up in a fixed table.
 */
package com.lc.harbhmore.utils;

public class StateUtils {

    private static final String[] TITLES = {"", "交易失败", "等待付款", "等待收货", "等待确认", "等待发货", "交易成功"};

    // 订单商品状态 1..6, "" for any other
    public static CharSequence getStateTitle(String status) {
        // The regex lets only a single digit 1-6 reach parseInt.
        return status != null && status.matches("[1-6]") ? TITLES[Integer.parseInt(status)] : "";
    }
}
