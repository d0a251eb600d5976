/*
 * Holds goods, attachment and refund ids plus several status codes for one application. The status
 * fields are strings, so compare them with "1".equals(status), which also yields false when the
 * field is null. distribution_type is an int that defaults to 0 and compares with ==.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class AmendApplicationItem extends Item {
    public String goods_name;
    public String attr;
    /**
     *状态：0-待提交，1待商家处理，2待买家退货，3待商家确认收货，4待商家发货，5商家不同意退款，6商家不同意维权，7交易关闭
     */
    public String status;
    public String order_goods_id;
    public String order_attach_id;
    /**
     * 附加商品状态：0-待提交，1待商家处理，2待买家退货，3待商家确认收货，4待商家发货，5商家不同意退款，6商家不同意维权，7交易关闭
     */
    public String order_attach_status;
    public String order_goods_refund_id;
    /**
     * 商品配送方式：1商家配送，2上门自取，3无需配送
     */
    public int distribution_type;
     /**
      *    0-待提交
      *    1待商家处理
      *    2待买家退货
      *    3待商家确认收货
      *    4待商家发货
      *    5商家不同意退款
      *    6商家不同意维权
      *    7交易关闭*/
    public String order_goods_status;

    public String file;
}
