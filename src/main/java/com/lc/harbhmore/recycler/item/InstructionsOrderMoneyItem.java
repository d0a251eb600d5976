/*
 * Holds order money figures. payMoney is a float, the other amounts are strings, and jf defaults
 * to "0".
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class InstructionsOrderMoneyItem extends Item {

    public float payMoney;

    public String jf = "0";

    public String goodmoney;
    public String couponmoney;
    public String pocketmoney;
}
