/*
 * Quotes the freight for posting a store's paper invoice and lays out the confirm rows in
 * OrderInfo. The rows are the address, the pay-type row holding the shop, the shop, one goods row
 * and a bottom row with the invoice freight. The goods row names the goods from the reply, with
 * price 0, quantity 1 and no attributes.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.recycler.item.InvoiceOrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 补开发票订单: quotes sending a store's paper invoice to the member's address. Reply: {code, message,
 * data{address{member_address_id, name, phone, province, city, area, street, address}, store{store_id,
 * store_name, invoice_freight}, goods{goods_id, title}}}. The list is 0 Address, 1 ShopPayTypeItem,
 * 2 OrderShopItem, 3 its OrderGoodItem, 4 its InvoiceOrderBottomItem (the freight).
 */
@HttpInlet(Conn.EXPLAIN_SUPPLEMENT_ORDER)
public class ConfirmOrderInvoicePost extends BaseAsyPostForm<OrderInfo> {

    public String store_id;
    public String member_address_id;

    public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject json) throws Exception {
        OrderInfo info = new OrderInfo();
        info.code = json.optInt("code");
        info.message = json.optString("message");
        JSONObject data = json.optJSONObject("data");
        // A nonzero code or missing data returns Info with only code and message, and the list
        // empty.
        if (info.code != 0 || data == null) {
            return info;
        }
        Address address = new Address();
        JSONObject addr = data.optJSONObject("address");
        if (addr != null) {
            address.member_address_id = addr.optString("member_address_id");
            address.name = addr.optString("name");
            address.phone = addr.optString("phone");
            // Unlike the buy-now quote, only the joined address is kept; province and the other
            // parts are not stored separately.
            address.location_address = addr.optString("province") + addr.optString("city") + addr.optString("area")
                    + addr.optString("street") + addr.optString("address");
        }
        // Fixed at "3" here, a value the buy-now quote never sets.
        address.payType = "3";
        JSONObject store = data.optJSONObject("store");
        OrderShopItem shopItem = new OrderShopItem();
        shopItem.shop_id = store.optString("store_id");
        shopItem.shopname = store.optString("store_name");
        JSONObject goods = data.optJSONObject("goods");
        // Bound to shopItem, as the bottom row is, so both belong to the one store.
        OrderGoodItem goodItem = new OrderGoodItem(shopItem);
        goodItem.goods_id = goods.optString("goods_id");
        goodItem.title = goods.optString("title");
        goodItem.goods_attr = "";
        goodItem.price = 0;
        goodItem.number = 1;
        InvoiceOrderBottomItem bottomItem = new InvoiceOrderBottomItem(shopItem);
        // A missing invoice_freight reads as 0.
        bottomItem.freight = (float) store.optDouble("invoice_freight", 0);
        ShopPayTypeItem payTypeItem = new ShopPayTypeItem();
        payTypeItem.list.add(shopItem);
        info.list.add(address);
        info.list.add(payTypeItem);
        info.list.add(shopItem);
        info.list.add(goodItem);
        info.list.add(bottomItem);
        info.shopPayTypeItem = payTypeItem;
        return info;
    }
}
