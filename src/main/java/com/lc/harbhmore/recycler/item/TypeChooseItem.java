package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * item，积分首页的兑换商品类型选择；不带数据
 */
public class TypeChooseItem extends Item {
}
