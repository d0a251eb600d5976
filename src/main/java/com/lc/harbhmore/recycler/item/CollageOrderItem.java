/*
 * Holds one order row: status, attachment and activity ids, creation time, file, goods name and
 * id, remaining count, single price and group size. Every field is a string starting as null, so
 * values such as remain_num must be parsed before any arithmetic.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CollageOrderItem extends Item {
    public String status;
    /*商品状态：
        0待提交  （*/
    /**1待付款
     * 2待发货
     * 3待收货
     * 4待评价
     * 5确认收货
     * 6售后*
     * 7维权）
     * ，8待成团，9团长失败
     **/
    public String order_attach_id;
    public String create_time;
    public String file;
    public String goods_name;
    public String remain_num;
    public String goods_id;
    public String single_price;
    public String group_num;
    public String group_activity_attach_id;

    public String group_activity_id;
}
