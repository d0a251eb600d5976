package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.SelfLiftingItem;
import com.lc.harbhmore.eventbus.Invoice;
import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the adapter GoodItem with one shop's order totals: coupon and red-packet selections,
 * freight, invoice data, delivery flags, buyer message and self-pickup entries. The constructor
 * hands its ShopItem to the superclass. Implements Serializable.
 */
public class OrderBottomItem extends GoodItem implements Serializable {
    public String store_id;
    public float total;

    /**
     * couponItem and packetItem each start as their own new CouponItem, so the two never share an
     * instance unless reassigned.
     */
    public CouponItem couponItem = new CouponItem();
    public CouponItem packetItem = new CouponItem();

    /**
     * fright and total are floats and count is an int, all 0 until set.
     */
    public float fright;
    public int count;
    /**
     * default_express_type starts at "1".
     */
    public String default_express_type= "1";
    // 运费提示
    public String city_freight_msg= "";
    /**
     * 用来要提交的参数  是否店铺别开票
     */

    public Invoice invoice = new Invoice();
    /**
     * 带开票
     */
    public String is_added_value_tax = "0";

    public String message = "";

    /**
     * paytype defaults to "0" here.
     */
    public String paytype = "0";


    /**
     * 是否同城
     */
    public boolean is_city;
    /**
     * 是否快递
     */
    public boolean is_express;

    public String express_freight_price;

    public String city_freight_price;
    /**
     * 是否门店
     */
    public boolean is_shop;

    public String take_id;

    // 重量
    public String goods_weight;

    /**
     * Starts empty, ready to take SelfLiftingItem entries.
     */
    public List<SelfLiftingItem> list = new ArrayList<>();

    public OrderBottomItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }

}
