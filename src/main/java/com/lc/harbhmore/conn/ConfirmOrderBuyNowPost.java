/*
 * Quotes a buy-now order for a single goods line and builds the rows of the confirm-order screen
 * from the reply. The store block feeds an OrderShopItem and an OrderBottomItem bound to it. The
 * address, the pay-type row, and the totals row with its coupons and red packets follow, and all
 * of them land in OrderInfo in a fixed order. The request's goods_id, products_id, is_dong and
 * buy_num are copied into the result for the later submit.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.RedPocketItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 立即购买: quotes one goods line. Reply: {code, message, data{address{member_address_id, name, phone,
 * province, city, area, street, address}, store{store_id, store_name, logo, is_city, is_express, is_shop,
 * freight, goods_weight, is_add_value_tax}, total, coupon_list[{coupon_id, title, actual_price, state}],
 * packet_list[{id, actual_price}], di_open, di_type, huaxiao, di_costs, is_free}}.
 * The list is 0 Address, 1 ShopPayTypeItem, 2 OrderShopItem, 3 OrderBottomItem, 4 OrderPublicItem; the caller
 * puts its goods row in at 3.
 */
@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {

    public String store_id;
    public String goods_id;
    public String number;
    public String price;
    public String order_type;
    public String products_id;
    public String member_address_id;
    /**
     * Defaults to 1 and is passed through to OrderInfo unchanged.
     */
    public int is_dong = 1;
    public String buy_num;

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected OrderInfo parser(JSONObject json) throws Exception {
        OrderInfo info = new OrderInfo();
        info.code = json.optInt("code");
        info.message = json.optString("message");
        // On a nonzero code only code and message are filled, and the list stays empty.
        if (info.code != 0) {
            return info;
        }
        JSONObject data = json.optJSONObject("data");
        JSONObject store = data.optJSONObject("store");

        OrderShopItem shopItem = new OrderShopItem();
        shopItem.shop_id = store.optString("store_id");
        shopItem.shopname = store.optString("store_name");
        shopItem.logo = store.optString("logo");
        // The store's switches arrive as strings; only "1" counts as on.
        shopItem.is_city = store.optString("is_city").equals("1");
        shopItem.is_express = store.optString("is_express").equals("1");
        shopItem.is_shop = store.optString("is_shop").equals("1");
        // A missing is_add_value_tax reads as "1"; the bottom row copies this value.
        shopItem.is_add_value_tax = store.optString("is_add_value_tax", "1");
        shopItem.order_type = order_type;
        shopItem.products_id = products_id;

        // Made with its store, the bottom row is the first of the store's goods, as the submit reads them.
        OrderBottomItem bottomItem = new OrderBottomItem(shopItem);
        bottomItem.store_id = shopItem.shop_id;
        bottomItem.is_city = shopItem.is_city;
        bottomItem.is_express = shopItem.is_express;
        bottomItem.is_shop = shopItem.is_shop;
        bottomItem.fright = (float) store.optDouble("freight", 0);
        // The freight is kept twice: as a float for sums and as the raw string.
        bottomItem.express_freight_price = store.optString("freight");
        bottomItem.goods_weight = store.optString("goods_weight");
        bottomItem.is_added_value_tax = shopItem.is_add_value_tax;
        // Express wins, then pickup: is_express gives "1", else is_shop gives "2", else "0";
        // is_express false with is_shop true gives "2".
        bottomItem.paytype = shopItem.is_express ? "1" : shopItem.is_shop ? "2" : "0";

        Address address = new Address();
        JSONObject addr = data.optJSONObject("address");
        if (addr != null) {
            address.member_address_id = addr.optString("member_address_id");
            address.name = addr.optString("name");
            address.phone = addr.optString("phone");
            address.province = addr.optString("province");
            address.city = addr.optString("city");
            address.area = addr.optString("area");
            address.street = addr.optString("street");
            address.address = addr.optString("address");
            // The parts are joined with no separator between them.
            address.location_address = address.province + address.city + address.area + address.street + address.address;
        }
        // Set even when the reply has no address, so the address row always carries the delivery
        // mode chosen above.
        address.payType = bottomItem.paytype;

        ShopPayTypeItem payTypeItem = new ShopPayTypeItem();
        payTypeItem.list.add(shopItem);

        OrderPublicItem publicItem = new OrderPublicItem();
        publicItem.total = (float) data.optDouble("total", 0);
        publicItem.fright = bottomItem.fright;
        publicItem.order_type = order_type;
        publicItem.id_set = goods_id;
        publicItem.di_open = data.optString("di_open", "0");
        publicItem.di_type = data.optString("di_type", "1");
        publicItem.huaxiao = data.optString("huaxiao", "0");
        publicItem.di_costs = data.optString("di_costs", "0");
        JSONArray coupons = data.optJSONArray("coupon_list");
        // couponItem exists only to create Coupon instances, an inner class; the coupons
        // themselves go into publicItem.
        GoodCouponItem couponItem = new GoodCouponItem();
        for (int i = 0; coupons != null && i < coupons.length(); i++) {
            JSONObject object = coupons.optJSONObject(i);
            GoodCouponItem.Coupon coupon = couponItem.new Coupon();
            coupon.coupon_id = object.optString("coupon_id");
            coupon.title = object.optString("title");
            coupon.actual_price = object.optString("actual_price");
            coupon.state = object.optString("state");
            publicItem.couponList.add(coupon);
        }
        JSONArray packets = data.optJSONArray("packet_list");
        for (int i = 0; packets != null && i < packets.length(); i++) {
            RedPocketItem pocketItem = new RedPocketItem();
            pocketItem.id = packets.optJSONObject(i).optString("id");
            pocketItem.actual_price = packets.optJSONObject(i).optString("actual_price");
            publicItem.pocketList.add(pocketItem);
        }

        // Adding the rows in this order keeps index 3 on the bottom row, so the caller's goods row
        // inserted there sits between the shop and the bottom row.
        info.list.add(address);
        info.list.add(payTypeItem);
        info.list.add(shopItem);
        info.list.add(bottomItem);
        info.list.add(publicItem);
        // orderItem and shopPayTypeItem are the same objects as in the list, so a change through
        // either shows in both.
        info.orderItem = publicItem;
        info.shopPayTypeItem = payTypeItem;
        info.di_open = publicItem.di_open;
        info.di_type = publicItem.di_type;
        info.huaxiao = publicItem.huaxiao;
        info.di_costs = publicItem.di_costs;
        // price is total as the raw string, while publicItem.total holds its float form.
        info.price = data.optString("total");
        // A missing is_free reads as "1".
        info.is_free = data.optString("is_free", "1");
        info.goods_id = goods_id;
        info.products_id = products_id;
        info.is_dong = is_dong;
        info.buy_num = buy_num;
        return info;
    }
}
