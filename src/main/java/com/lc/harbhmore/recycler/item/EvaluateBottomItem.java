/*
 * Holds an express comment and two star ratings; both ratings start at 4, not 0.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 *  评价详情
 *
 */

public class EvaluateBottomItem extends Item {
    public String express_content;//快递评价
    public int storeStar = 4;//店铺服务评价
    public int frightStar = 4;//店铺发货速度评价
}
