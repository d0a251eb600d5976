/*
 * Holds one withdrawal record made of order, time, money, state, type and id, all strings that
 * start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CashConItem extends Item {

    public String order;
    public String time;
    public String money;
    //类型（1提现中，2提现到账，3提现失败）
    public String state;
    //余额提现类型：1佣金提现，2余额提现
    public String type;

    public String id;
}
