/*
 * Serializable holder for one order's details. It combines a list of goods items, several single
 * recycler items (title, express, store, money and others) and flat string fields for the address,
 * prices and statuses, plus a code and a message.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollageLineItem;
import com.lc.harbhmore.recycler.item.CutLineItem;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.recycler.item.MyOrderShopItem;
import com.lc.harbhmore.recycler.item.OrderDetailsJfItem;
import com.lc.harbhmore.recycler.item.OrderDetailsMoneyItem;
import com.lc.harbhmore.recycler.item.OrderDistTel;
import com.lc.harbhmore.recycler.item.OrderExpressItem;
import com.lc.harbhmore.recycler.item.OrderTitleFrightItem;
import com.lc.harbhmore.recycler.item.PrivateStoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsInfo implements Serializable {

    /**
     * Starts empty, whereas the single item fields below start null.
     */
    public List<MyOrderGoodItem> aList = new ArrayList<>();
    public OrderTitleFrightItem orderTitleFrightItem;
    public OrderExpressItem orderExpressItem;
    public PrivateStoreItem privateStoreItem;
    public OrderDetailsMoneyItem moneyItem;
    public OrderDetailsJfItem jfItem;
    public OrderDistTel orderDistTel;
    /**
     * Prices and statuses are strings, so parse them before doing any arithmetic.
     */
    public String address_address;
    public String store_name;
    public String express_number;
    public String express_value;
    public String subtotal_price;
    public String active_price;
    public String discount_price;
    public String status;
    public String is_invoice;
    public String order_attach_number;
    public CollageLineItem collageLineItem;
    public CutLineItem cutLineItem;
    public String sale_after_status;

    public int code;
    public String message;
    public String type;
    public String dada;
    /**
     * The coordinates are doubles and read as 0.0 when never set.
     */
    public double take_lat;
    public double take_lng;
    public MyOrderShopItem infoOrderShopItem;
}
