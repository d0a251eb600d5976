/*
 * Loads one order's details and spreads them over three parts of OrderDetailsInfo: header fields
 * on info itself, a MyOrderShopItem for the store and order block, and an OrderDetailsMoneyItem
 * for the totals. Each goods line becomes a MyOrderGoodItem in aList. Values read once are copied
 * into the other parts instead of being read again, so shop and items agree with info. On a
 * non-zero code or a missing result, info still comes back, with only code and message set.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.OrderDetailsInfo;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.recycler.item.MyOrderShopItem;
import com.lc.harbhmore.recycler.item.OrderDetailsMoneyItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的订单详情 of order_attach_id. Reply: {code, message, result{order_attach_id, order_attach_number, status,
 * store_id, store_name, is_invoice "1"|"0", sale_after_status "1" when a refund was asked, address, express_value, express_number, subtotal_price, freight, total_price, goods[{
 * order_goods_id, goods_id, goods_name, file, attr, quantity, original_price, distribution_type}]}}.
 */
@HttpInlet(Conn.MY_ORDER_DETAILS)
public class MyOrderDetailsPost extends BaseAsyPostForm<OrderDetailsInfo> {

    public String order_attach_id;

    public MyOrderDetailsPost(AsyCallBack<OrderDetailsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderDetailsInfo parser(JSONObject json) throws Exception {
        OrderDetailsInfo info = new OrderDetailsInfo();
        info.code = json.optInt("code");
        // TOAST and info.message hold the same text and are set before the code check, so they
        // carry error messages too.
        TOAST = info.message = json.optString("message");
        JSONObject result = json.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return info;
        }
        info.status = result.optString("status");
        info.is_invoice = result.optString("is_invoice");
        info.sale_after_status = result.optString("sale_after_status");
        info.store_name = result.optString("store_name");
        info.address_address = result.optString("address");
        info.express_value = result.optString("express_value");
        info.express_number = result.optString("express_number");
        info.subtotal_price = result.optString("subtotal_price");
        info.order_attach_number = result.optString("order_attach_number");
        // The shop block mirrors the header, but its subtotal_price takes total_price, not
        // subtotal_price, so the two fields of the same name hold different values.
        MyOrderShopItem shop = new MyOrderShopItem();
        shop.order_attach_id = result.optString("order_attach_id");
        shop.order_attach_number = info.order_attach_number;
        shop.store_id = result.optString("store_id");
        shop.store_name = info.store_name;
        shop.status = info.status;
        shop.express_value = info.express_value;
        shop.express_number = info.express_number;
        shop.subtotal_price = result.optString("total_price");
        shop.subtotal_freight_price = result.optString("freight");
        info.infoOrderShopItem = shop;
        // Lines up three amounts: goodMoney from subtotal_price, fright from freight and money
        // from total_price. A reply with subtotal_price "90.00", freight "10.00" and total_price
        // "100.00" gives 90.00, 10.00 and 100.00, copied as strings with no arithmetic.
        OrderDetailsMoneyItem money = new OrderDetailsMoneyItem();
        money.goodMoney = info.subtotal_price;
        money.fright = shop.subtotal_freight_price;
        money.money = shop.subtotal_price;
        info.moneyItem = money;
        JSONArray goods = result.optJSONArray("goods");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject line = goods.optJSONObject(i);
            MyOrderGoodItem item = new MyOrderGoodItem();
            // Each goods line takes the order's id and status, so actions on a single line know
            // which order and state it belongs to.
            item.order_attach_id = shop.order_attach_id;
            item.status = info.status;
            item.order_goods_id = line.optString("order_goods_id");
            item.goods_id = line.optString("goods_id");
            item.goods_name = line.optString("goods_name");
            item.file = line.optString("file");
            item.goods_attr = line.optString("attr");
            item.quantity = line.optString("quantity");
            item.original_price = line.optString("original_price");
            // The only numeric field per line, read with optInt, so a missing value becomes 0.
            item.distribution_type = line.optInt("distribution_type");
            info.aList.add(item);
        }
        return info;
    }
}
