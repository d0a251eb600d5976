package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 福利商品 接口
 */
public class MyLuckDrawItem extends Item {

    /**
     * Every field is a string and stays null until the caller sets it.
     */
    public String file; //图片
    public String prize_title; //标题
    public String create_time;//中奖时间
    public String status;//领取状态
    public String order_id;//订单id
    public String goods_type;//商品类型
    public String express_value;//物流公司名称
    public String express_number;//物流单号
}
