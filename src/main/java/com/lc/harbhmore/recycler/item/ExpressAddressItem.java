/*
 * Serializable address choice with id, name, agent flag, an int type and an isChoose selection
 * flag that starts false.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class ExpressAddressItem extends Item implements Serializable {
    public String id;//地址   编号
    public String name;//地址名
    public String is_agent;//是否签约代理
    public int type;//地址类型    1 商家自提点，2快递物流代理
    public boolean isChoose = false;


}
