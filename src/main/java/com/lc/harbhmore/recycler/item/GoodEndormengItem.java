/*
 * Holds distribution flags, id, earnings and accumulation values as strings starting as null. Flag
 * checks should therefore use a form like "1".equals(is_distributor), which stays false when the
 * field is null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodEndormengItem extends Item {

    public String is_distribution ; //  是否允许分销
    public String is_distributor ;//  1 为分销商展示，4 为非分销商展示
    public String distribution_id;//分销id
    public String distri_money ;//  （分销已赚/已赚金额）
    public String distribution_is_open;//1开启，0关闭;
    public String distribution_accumulative; //1 ：点累积，0：关闭
    public String distribution_accumulative_price;
}
