// Part of the shop server stand-in: quoting and placing orders, the cashier's pay methods and balance payment.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;
import static com.lc.harbhmore.server.ShopServer.str;

/**
 * Orders live in state.orders, one object an order, with the app's status codes (utils.StateUtils): "2" waiting
 * for payment, "5" paid and waiting for delivery, "3" shipped, "6" received, "1" cancelled. Goods are looked up in state.goods, else state.order_goods; stores
 * in state.order_stores; a user's addresses in state.addresses (member_id, member_address_id, name, phone,
 * province, city, area, street, address, is_default "Y"/"N"). Prices and totals are the stand-in's own.
 */
public class OrderRoutes {

    private final ShopServer server;

    public OrderRoutes(ShopServer server) {
        this.server = server;
        server.route("cart/common_confirm_order", this::buyNow);
        server.route("order/confirm", this::confirm);
        server.route("group/is_free", this::isFree);
        server.route("pay/recharge", this::payTypes);
        server.route("balance/exec", this::balancePay);
        server.route("ali/notifyurl", this::payNotice);
        server.route("evaluate/myEvaluateList", this::myEvaluates);
        server.route("order/orderEvaluateList", this::toEvaluate);
        server.route("evaluate/report", this::report);
        server.route("express/expressList", this::couriers);
        server.route("express/view", this::track);
        server.route("order/orderList", this::orderList);
        server.route("order/orderDetails", this::orderDetails);
        server.route("order/cancel", call -> change(call, "2", "1", "取消成功", "订单不可取消"));
        server.route("order/confirmCollect", call -> change(call, "3", "6", "确认收货成功", "订单未发货"));
        server.route("order/destroyOrder", this::destroy);
        server.route("invoice_explain/detail", this::invoice);
        server.route("invoice/order_detail", this::invoiceQuote);
        server.route("invoice/change_status", this::invoiceSent);
        server.route("order/refundAndReturn", this::refund);
        server.route("order/refundDetails", this::refundDetails);
        server.route("order/revokeApply", this::revokeRefund);
        server.route("goods/take_list", this::pickupPoints);
    }

    JsonArray array(String key) {
        if (!server.state.has(key)) {
            server.state.add(key, new JsonArray());
        }
        return "groups".equals(key) ? GroupRoutes.ended(server.state.getAsJsonArray(key)) : server.state.getAsJsonArray(key);
    }

    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement each : list) {
            if (value != null && value.equals(str(each.getAsJsonObject(), field))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    static BigDecimal money(String text) {
        return new BigDecimal(text.isEmpty() ? "0" : text).setScale(2, RoundingMode.HALF_UP);
    }

    JsonObject goods(String goodsId) {
        JsonObject goods = server.state.has("goods") ? find(array("goods"), "goods_id", goodsId) : null;
        return goods != null ? goods : find(array("order_goods"), "goods_id", goodsId);
    }

    static String price(JsonObject goods) {
        return str(goods, goods.has("shop_price") ? "shop_price" : "price");
    }

    /** The price of the goods' spec products_id where it has specs, else the goods' price. */
    static String price(JsonObject goods, String productsId) {
        if (goods.has("products")) {
            JsonObject product = find(goods.getAsJsonArray("products"), "products_id", productsId);
            if (product != null) return str(product, "price");
        }
        return price(goods);
    }

    /** The price of a group order (order_type "2") is the group goods' group price; a limited-time goods' is its limit price while that runs. */
    String price(JsonObject goods, String productsId, String orderType) {
        JsonObject group = "2".equals(orderType) ? find(array("group_goods"), "goods_id", str(goods, "goods_id")) : null;
        return group != null ? str(group, "group_price") : GoodsRoutes.limitLeft(goods) > 0 ? str(goods, "time_limit_price") : price(goods, productsId);
    }

    /** The user's unused coupons (state.member_coupons, state "0") whose threshold the goods total reaches. */
    JsonArray coupons(JsonObject user, BigDecimal total) {
        JsonArray list = new JsonArray();
        for (JsonElement each : array("member_coupons")) {
            JsonObject mine = each.getAsJsonObject();
            JsonObject coupon = find(array("coupons"), "coupon_id", str(mine, "coupon_id"));
            if (!str(user, "member_id").equals(str(mine, "member_id")) || !"0".equals(str(mine, "state")) || coupon == null
                    || money(str(coupon, "full_subtraction_price")).compareTo(total) > 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("coupon_id", str(mine, "member_coupon_id"));
            row.addProperty("title", str(coupon, "title"));
            row.addProperty("actual_price", str(coupon, "actual_price"));
            row.addProperty("state", "platform");
            list.add(row);
        }
        return list;
    }

    /** The user's red packets (state.member_packets) but the one chosen: [{id, actual_price}]. */
    JsonArray packets(JsonObject user, String chosen) {
        JsonArray list = new JsonArray();
        for (JsonElement each : array("member_packets")) {
            JsonObject packet = each.getAsJsonObject();
            if (!str(user, "member_id").equals(str(packet, "member_id")) || str(packet, "member_packet_id").equals(chosen)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(packet, "member_packet_id"));
            row.addProperty("actual_price", str(packet, "actual_price"));
            list.add(row);
        }
        return list;
    }

    /** The red packets (but the chosen one) that pay the freight, in order until it is paid: {spent, freight paid}. */
    BigDecimal[] freightByPackets(JsonObject user, String chosen, BigDecimal freight) {
        BigDecimal spent = BigDecimal.ZERO;
        for (JsonElement each : packets(user, chosen)) {
            if (spent.compareTo(freight) >= 0) break;
            spent = spent.add(money(str(each.getAsJsonObject(), "actual_price")));
        }
        return new BigDecimal[]{spent, spent.min(freight)};
    }

    /** Takes the user's red packet of that id out of state.member_packets: its amount, 0 when they have none such. */
    BigDecimal spendPacket(JsonObject user, String id) {
        Iterator<JsonElement> packets = array("member_packets").iterator();
        while (packets.hasNext()) {
            JsonObject packet = packets.next().getAsJsonObject();
            if (str(user, "member_id").equals(str(packet, "member_id")) && str(packet, "member_packet_id").equals(id)) {
                packets.remove();
                return money(str(packet, "actual_price"));
            }
        }
        return BigDecimal.ZERO;
    }

    /** The user's address of that id, else their default one, else their first; null when they have none. */
    JsonObject address(JsonObject user, String id) {
        JsonObject first = null;
        for (JsonElement each : array("addresses")) {
            JsonObject address = each.getAsJsonObject();
            if (!str(user, "member_id").equals(str(address, "member_id"))) continue;
            if (id != null && !id.isEmpty()) {
                if (id.equals(str(address, "member_address_id"))) return address;
                continue;
            }
            if ("Y".equals(str(address, "is_default"))) return address;
            if (first == null) first = address;
        }
        return first;
    }

    /**
     * Buy now: {code, message, data{address, store{store_id, store_name, logo, is_city, is_express, is_shop,
     * freight, goods_weight, is_add_value_tax}, total, coupon_list[], packet_list[], di_open, di_type, huaxiao,
     * di_costs, is_free}} for goods_id × number at the stand-in's price (a group order, order_type "2", at the
     * group price): the member's unused coupons the goods reach, their red packets, and what of the freight
     * the red packets can pay (di_costs, spending huaxiao of them) when di_open is turned on.
     */
    private JsonObject buyNow(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject goods = goods(call.get("goods_id"));
        if ("3".equals(call.get("order_type"))) goods = bargained(user, call.get("goods_id"), "");
        if (goods == null) return fail(-1, "商品不存在");
        int number;
        try {
            number = Integer.parseInt(call.get("number"));
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number <= 0) return fail(-1, "请选择商品数量");
        JsonObject store = find(array("order_stores"), "store_id", str(goods, "store_id"));
        if (store == null) return fail(-1, "店铺不存在");
        JsonObject data = new JsonObject();
        JsonObject address = address(user, call.get("member_address_id"));
        if (address != null) data.add("address", address.deepCopy());
        data.add("store", store.deepCopy());
        BigDecimal total = money(price(goods, call.get("products_id"), call.get("order_type"))).multiply(new BigDecimal(number));
        data.addProperty("total", total.toPlainString());
        data.add("coupon_list", coupons(user, total));
        data.add("packet_list", packets(user, ""));
        BigDecimal[] di = freightByPackets(user, "", money(str(store, "freight")));
        data.addProperty("di_open", "0");
        data.addProperty("di_type", "1");
        data.addProperty("huaxiao", di[0].toPlainString());
        data.addProperty("di_costs", di[1].toPlainString());
        data.addProperty("is_free", "1");
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /**
     * Places an order of each entry of store_set {store_id, products_id, goods_attr, quantity, message,
     * distribution_type "1" express / "2" pickup / "3" city, pay_type, take_id, invoice_set} for the goods id_set:
     * {code, message, data{order_id, order_number, total_price, group_activity_auto_id}}. The settled goods leave
     * the user's cart. An entry with is_invoice_template "1" sends the paper invoice of order invoice_order_id.
     * The chosen red packet (member_packet_id) and coupons (member_platform_coupon_id) come off the total and are
     * spent, and with di_open "1" the user's red packets pay the freight. A group order (order_type "2") is at
     * the group price, and once paid its buyer joins the group group_activity_id (a new one when none is named).
     */
    private JsonObject confirm(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonArray stores;
        try {
            stores = new JsonParser().parse(call.get("store_set")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(-1, "订单信息有误");
        }
        if (stores.size() == 0) return fail(-1, "订单信息有误");
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray orders = array("orders");
        for (JsonElement each : stores) {
            JsonObject set = each.getAsJsonObject();
            // A paper invoice sent for an earlier order costs its store's invoice freight only.
            boolean paper = "1".equals(str(set, "is_invoice_template"));
            JsonObject goods = paper ? paperInvoice() : goods(call.get("id_set"));
            if (!paper && "3".equals(call.get("order_type"))) goods = bargained(user, call.get("id_set"), call.get("cut_activity_id"));
            if (goods == null) return fail(-1, "商品不存在");
            boolean grouped = "2".equals(call.get("order_type")) && !paper;
            JsonObject group = grouped && !call.get("group_activity_id").isEmpty() ? find(array("groups"), "group_activity_id", call.get("group_activity_id")) : null;
            if (grouped && group == null && (!call.get("group_activity_id").isEmpty() || find(array("group_goods"), "goods_id", str(goods, "goods_id")) == null)) {
                return fail(-1, "拼团不存在");
            }
            if (group != null && !"1".equals(str(group, "status"))) return fail(-1, "该团已结束");
            String distribution = str(set, "distribution_type");
            JsonObject address = address(user, call.get("member_address_id"));
            if (!"2".equals(distribution) && (call.get("member_address_id").isEmpty() || address == null)) {
                return fail(-1, "会员地址不可为空");
            }
            int quantity = Integer.parseInt(str(set, "quantity"));
            JsonObject store = find(array("order_stores"), "store_id", str(set, "store_id"));
            BigDecimal freight = store == null ? BigDecimal.ZERO : paper ? money(str(store, "invoice_freight"))
                    : "1".equals(distribution) ? money(str(store, "freight")) : BigDecimal.ZERO;
            BigDecimal total = money(price(goods, str(set, "products_id"), call.get("order_type"))).multiply(new BigDecimal(quantity)).add(freight);
            total = total.subtract(spendPacket(user, call.get("member_packet_id"))).subtract(spendCoupons(user, call.get("member_platform_coupon_id")));
            if ("1".equals(call.get("di_open"))) total = total.subtract(payFreight(user, freight));
            total = total.max(BigDecimal.ZERO);
            JsonObject order = new JsonObject();
            int id = orders.size() + 1;
            order.addProperty("order_id", String.valueOf(id));
            order.addProperty("order_number", String.format("HM%08d", id));
            order.addProperty("member_id", str(user, "member_id"));
            order.addProperty("store_id", str(set, "store_id"));
            order.addProperty("store_name", store == null ? "" : str(store, "store_name"));
            order.addProperty("goods_id", str(goods, "goods_id"));
            order.addProperty("goods_name", str(goods, goods.has("goods_name") ? "goods_name" : "title"));
            order.addProperty("file", str(goods, "file"));
            order.addProperty("products_id", str(set, "products_id"));
            order.addProperty("attr", str(set, "goods_attr"));
            order.addProperty("price", money(price(goods, str(set, "products_id"), call.get("order_type"))).toPlainString());
            order.addProperty("number", quantity);
            order.addProperty("freight", freight.toPlainString());
            order.addProperty("total_price", total.toPlainString());
            order.addProperty("distribution_type", distribution);
            order.addProperty("pay_type", str(set, "pay_type"));
            order.addProperty("message", str(set, "message"));
            order.addProperty("order_type", call.get("order_type"));
            order.addProperty("status", "2");
            if (address != null && !"2".equals(distribution)) order.add("address", address.deepCopy());
            if (set.has("invoice_set") && set.get("invoice_set").isJsonObject()) {
                order.add("invoice", set.get("invoice_set"));
                order.addProperty("is_invoice", "1");
            }
            if (paper) order.addProperty("invoice_order_id", str(set, "invoice_order_id"));
            if (grouped) order.addProperty("group_activity_id", call.get("group_activity_id"));
            orders.add(order);
            uncart(user, str(goods, "goods_id"), str(set, "products_id"));
            sum = sum.add(total);
            data.addProperty("order_id", str(order, "order_id"));
            data.addProperty("order_number", str(order, "order_number"));
        }
        data.addProperty("total_price", sum.toPlainString());
        data.addProperty("group_activity_auto_id", "");
        reply.add("data", data);
        return ok(reply);
    }

    /** The order is paid: it waits for delivery, and a group order's buyer joins the group it named while that runs, else a new one. */
    private void paid(JsonObject order) {
        order.addProperty("status", "5");
        if (!order.has("group_activity_id")) return;
        JsonObject group = find(array("groups"), "group_activity_id", str(order, "group_activity_id"));
        join(group != null && "1".equals(str(group, "status")) ? group : null, order);
    }

    /** Adds the order's buyer with the order to the group (a new one on its goods when null); it is full at the goods' group size. */
    private void join(JsonObject group, JsonObject order) {
        if (group == null) {
            group = new JsonObject();
            String id = String.valueOf(array("groups").size() + 1);
            group.addProperty("group_activity_attach_id", id);
            group.addProperty("group_activity_id", id);
            group.addProperty("goods_id", str(order, "goods_id"));
            group.addProperty("member_id", str(order, "member_id"));
            group.addProperty("status", "1");
            group.addProperty("attr", str(order, "attr"));
            group.addProperty("end_time", System.currentTimeMillis() / 1000 + 24 * 3600);
            group.add("members", new JsonArray());
            array("groups").add(group);
        }
        JsonObject member = new JsonObject();
        member.addProperty("member_id", str(order, "member_id"));
        member.addProperty("order_attach_id", str(order, "order_id"));
        member.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        group.getAsJsonArray("members").add(member);
        JsonObject groupGoods = find(array("group_goods"), "goods_id", str(group, "goods_id"));
        if (group.getAsJsonArray("members").size() >= Integer.parseInt(str(groupGoods, "group_num"))) group.addProperty("status", "2");
    }

    /** Marks the user's unused coupons of those member_coupon_ids ("1,2") used: what they take off. */
    private BigDecimal spendCoupons(JsonObject user, String ids) {
        BigDecimal off = BigDecimal.ZERO;
        for (String id : ids.split(",")) {
            JsonObject mine = find(array("member_coupons"), "member_coupon_id", id);
            if (mine == null || !str(user, "member_id").equals(str(mine, "member_id")) || !"0".equals(str(mine, "state"))) continue;
            mine.addProperty("state", "1");
            off = off.add(money(str(find(array("coupons"), "coupon_id", str(mine, "coupon_id")), "actual_price")));
        }
        return off;
    }

    /** Pays the freight from the user's red packets, spent in order until it is paid: the freight they paid. */
    private BigDecimal payFreight(JsonObject user, BigDecimal freight) {
        BigDecimal spent = BigDecimal.ZERO;
        for (JsonElement each : packets(user, "")) {
            if (spent.compareTo(freight) >= 0) break;
            spent = spent.add(spendPacket(user, str(each.getAsJsonObject(), "id")));
        }
        return spent.min(freight);
    }

    /**
     * A bargain order (order_type "3"): the bargain goods at the price the user's bargain (cut_activity_id, else
     * their running one on those goods) has come down to; null when the user has no such bargain.
     */
    private JsonObject bargained(JsonObject user, String goodsId, String cutActivityId) {
        for (JsonElement each : array("bargains")) {
            JsonObject bargain = each.getAsJsonObject();
            if (str(bargain, "owner").equals(str(user, "member_id")) && str(bargain, "goods_id").equals(goodsId)
                    && (cutActivityId.isEmpty() ? bargain.get("end_time").getAsLong() > System.currentTimeMillis() / 1000
                    : str(bargain, "cut_activity_id").equals(cutActivityId))) {
                JsonObject goods = find(array("goods"), "goods_id", goodsId);
                if (goods == null) return null;
                goods = goods.deepCopy();
                goods.addProperty("shop_price", str(bargain, "present_price"));
                return goods;
            }
        }
        return null;
    }

    /** Takes the settled goods out of the user's cart (state.carts[member_id]). */
    private void uncart(JsonObject user, String goodsId, String productsId) {
        if (!server.state.has("carts") || !server.state.getAsJsonObject("carts").has(str(user, "member_id"))) return;
        Iterator<JsonElement> lines = server.state.getAsJsonObject("carts").getAsJsonArray(str(user, "member_id")).iterator();
        while (lines.hasNext()) {
            JsonObject line = lines.next().getAsJsonObject();
            if (productsId.equals(str(line, "products_id")) || goodsId.equals(str(line, "goods_id"))) lines.remove();
        }
    }

    /** A group order is free when the order says so: {code 0} if it is, else {code -1}. */
    private JsonObject isFree(ShopServer.Call call) {
        JsonObject order = find(array("orders"), "order_number", call.get("out_trade_no"));
        if (order == null) return fail(-1, "订单不存在");
        return "2".equals(str(order, "is_free")) ? ok(new JsonObject()) : fail(-1, "该订单不免单");
    }

    /** The cashier's pay methods (state.pay_types, the first chosen) and whether the user has a pay password. */
    private JsonObject payTypes(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject data = new JsonObject();
        data.addProperty("has_pay_password", str(user, "pay_password").isEmpty() ? "0" : "1");
        JsonArray list = new JsonArray();
        for (JsonElement each : array("pay_types")) {
            JsonObject type = each.getAsJsonObject().deepCopy();
            // type "1" is a recharge: it can't be paid from the balance it fills
            if ("1".equals(call.get("type")) && str(type, "name").contains("余额")) continue;
            type.addProperty("is_choose", list.size() == 0 ? "1" : "0");
            list.add(type);
        }
        data.add("list", list);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /**
     * Pays the unpaid order out_trade_no from the balance: -3 for a wrong pay password, -4 when the balance is
     * short; on success the balance goes down by the order's total and the order is paid.
     */
    private JsonObject balancePay(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = find(array("orders"), "order_number", call.get("out_trade_no"));
        if (order == null || !str(order, "member_id").equals(str(user, "member_id"))) return fail(-1, "订单不存在");
        if (!"2".equals(str(order, "status"))) return fail(-1, "订单已支付");
        if (str(user, "pay_password").isEmpty()) return fail(-2, "请先设置支付密码");
        if (!str(user, "pay_password").equals(call.get("pay_password"))) return fail(-3, "支付密码错误");
        BigDecimal balance = money(str(user, "balance"));
        BigDecimal total = money(str(order, "total_price"));
        if (balance.compareTo(total) < 0) return fail(-4, "余额不足");
        user.addProperty("balance", balance.subtract(total).toPlainString());
        paid(order);
        order.addProperty("pay_type", "balance");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "支付成功");
        return reply;
    }

    /** Alipay's notice (Conn.ALIPAY_NOTIFYURL) that it took the payment of the unpaid order out_trade_no (trade_status TRADE_SUCCESS). */
    private JsonObject payNotice(ShopServer.Call call) {
        JsonObject order = find(array("orders"), "order_number", call.get("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(call.get("trade_status"))) return fail(-1, "fail");
        if ("2".equals(str(order, "status"))) paid(order);
        return ok(new JsonObject());
    }

    static int page(ShopServer.Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** A page of 10 of the list: {total, per_page, current_page, last_page, data[]}. */
    static JsonObject paged(JsonArray all, int page) {
        JsonObject result = new JsonObject();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i < all.size() && i < page * 10; i++) data.add(all.get(i));
        result.addProperty("total", all.size());
        result.addProperty("per_page", 10);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (all.size() + 9) / 10));
        result.add("data", data);
        return result;
    }

    /**
     * The user's reviews (state.evaluates), type "1" only those with pictures: {code, message, result{total,
     * per_page, current_page, data[{goods_id, content, star_num, video, video_snapshot, multiple_file[],
     * format_create_time, order_goods_my_evaluate{goods_name, file, attr, subtotal_price}}]}}.
     */
    private JsonObject myEvaluates(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonArray mine = new JsonArray();
        for (JsonElement each : array("evaluates")) {
            JsonObject evaluate = each.getAsJsonObject();
            if (!str(user, "member_id").equals(str(evaluate, "member_id"))) continue;
            if ("1".equals(call.get("type")) && evaluate.getAsJsonArray("multiple_file").size() == 0) continue;
            mine.add(evaluate);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(mine, page(call)));
        return ok(reply);
    }

    /**
     * The user's received orders (status "6") not yet reviewed: {code, message, result{total, per_page,
     * current_page, last_page, data[{order_attach_id, has_refund, store_id, store_list{store_id, logo},
     * order_goods_evaluate[{order_goods_id, goods_id, goods_name, attr, file, quantity, single_price, status}]}]}}.
     */
    private JsonObject toEvaluate(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonArray waiting = new JsonArray();
        for (JsonElement each : array("orders")) {
            JsonObject order = each.getAsJsonObject();
            if (!str(user, "member_id").equals(str(order, "member_id")) || !"6".equals(str(order, "status"))
                    || "Y".equals(str(order, "evaluated"))) continue;
            JsonObject data = new JsonObject();
            data.addProperty("order_attach_id", str(order, "order_id"));
            data.addProperty("has_refund", "N");
            data.addProperty("store_id", str(order, "store_id"));
            JsonObject store = new JsonObject();
            store.addProperty("store_id", str(order, "store_id"));
            store.addProperty("logo", "");
            data.add("store_list", store);
            JsonObject line = new JsonObject();
            line.addProperty("order_goods_id", str(order, "order_id"));
            line.addProperty("goods_id", str(order, "goods_id"));
            line.addProperty("goods_name", str(order, "goods_name"));
            line.addProperty("attr", str(order, "attr"));
            line.addProperty("file", str(order, "file"));
            line.addProperty("quantity", str(order, "number"));
            line.addProperty("single_price", str(order, "price"));
            line.addProperty("status", "N");
            JsonArray lines = new JsonArray();
            lines.add(line);
            data.add("order_goods_evaluate", lines);
            waiting.add(data);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(waiting, page(call)));
        return ok(reply);
    }

    /**
     * The review of the user's received orders: goods_set [{order_goods_id, goods_id, content, star_num}], a goods
     * an entry, with express_content, express_star_num and store_star_num (stars 1 to 5). Each goods' words and
     * stars go to state.evaluates; the delivery's words and the stars stay on its order, which leaves those
     * waiting for a review.
     */
    private JsonObject report(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonArray set;
        try {
            set = new JsonParser().parse(call.get("goods_set")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(-1, "请评价商品");
        }
        if (set.size() == 0) return fail(-1, "请评价商品");
        for (JsonElement each : set) {
            JsonObject goods = each.getAsJsonObject();
            JsonObject order = find(array("orders"), "order_id", str(goods, "order_goods_id"));
            if (order == null || !str(order, "member_id").equals(str(user, "member_id")) || !"6".equals(str(order, "status"))
                    || "Y".equals(str(order, "evaluated"))) return fail(-1, "该订单不可评价");
            if (str(goods, "content").trim().isEmpty()) return fail(-1, "请填写" + str(order, "goods_name") + "的评价");
            if (!str(goods, "star_num").matches("[1-5]")) return fail(-1, "请为" + str(order, "goods_name") + "评分");
        }
        if (!call.get("store_star_num").matches("[1-5]") || !call.get("express_star_num").matches("[1-5]")) {
            return fail(-1, "请为店铺服务和发货速度评分");
        }
        for (JsonElement each : set) {
            JsonObject goods = each.getAsJsonObject();
            JsonObject order = find(array("orders"), "order_id", str(goods, "order_goods_id"));
            JsonObject evaluate = new JsonObject();
            evaluate.addProperty("member_id", str(user, "member_id"));
            evaluate.addProperty("goods_id", str(order, "goods_id"));
            evaluate.addProperty("content", str(goods, "content").trim());
            evaluate.addProperty("star_num", Integer.parseInt(str(goods, "star_num")));
            evaluate.addProperty("video", "");
            evaluate.addProperty("video_snapshot", "");
            evaluate.add("multiple_file", new JsonArray());
            evaluate.addProperty("format_create_time", java.time.LocalDate.now().toString());
            JsonObject line = new JsonObject();
            line.addProperty("goods_name", str(order, "goods_name"));
            line.addProperty("file", str(order, "file"));
            line.addProperty("attr", str(order, "attr"));
            line.addProperty("subtotal_price", str(order, "price"));
            evaluate.add("order_goods_my_evaluate", line);
            array("evaluates").add(evaluate);
            order.addProperty("evaluated", "Y");
            order.addProperty("express_content", call.get("express_content"));
            order.addProperty("express_star_num", call.get("express_star_num"));
            order.addProperty("store_star_num", call.get("store_star_num"));
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "评价成功");
        return reply;
    }

    /** The couriers by initial (state.express_companies): {code, message, result[{prefix, list[{express_id, name, code}]}]}. */
    private JsonObject couriers(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", array("express_companies").deepCopy());
        return ok(reply);
    }

    /**
     * The track of waybill express_number of courier express_value (state.express_tracks, newest step first):
     * {code, message, address, goods_view{goods_name, file, single_price, price} when order_id names an order,
     * result{status 200, state, data[{time "YYYY-MM-DD hh:mm:ss", context}]}}; an unknown waybill gets status 201.
     */
    private JsonObject track(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        JsonObject result = new JsonObject();
        JsonObject track = null;
        for (JsonElement each : array("express_tracks")) {
            JsonObject one = each.getAsJsonObject();
            if (str(one, "express_number").equals(call.get("express_number")) && str(one, "express_value").equals(call.get("express_value"))) track = one;
        }
        if (track == null) {
            result.addProperty("status", 201);
        } else {
            result.addProperty("status", 200);
            result.addProperty("state", str(track, "state"));
            result.add("data", track.getAsJsonArray("data").deepCopy());
        }
        JsonObject order = find(array("orders"), "order_id", call.get("order_id"));
        if (order != null) {
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_name", str(order, "goods_name"));
            goods.addProperty("file", str(order, "file"));
            goods.addProperty("single_price", "0");
            goods.addProperty("price", str(order, "price"));
            reply.add("goods_view", goods);
            if (order.has("address")) {
                JsonObject a = order.getAsJsonObject("address");
                reply.addProperty("address", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "street") + str(a, "address"));
            }
        }
        reply.add("result", result);
        return ok(reply);
    }

    /** The user's own order named by order_attach_id, or null. */
    private JsonObject mine(ShopServer.Call call, JsonObject user) {
        JsonObject order = find(array("orders"), "order_id", call.get("order_attach_id"));
        return order != null && str(order, "member_id").equals(str(user, "member_id")) ? order : null;
    }

    /** One goods line of an order as the lists and the details show it. */
    private static JsonObject line(JsonObject order) {
        JsonObject line = new JsonObject();
        line.addProperty("order_goods_id", str(order, "order_id"));
        line.addProperty("goods_id", str(order, "goods_id"));
        line.addProperty("goods_name", str(order, "goods_name"));
        line.addProperty("file", str(order, "file"));
        line.addProperty("attr", str(order, "attr"));
        line.addProperty("quantity", str(order, "number"));
        line.addProperty("original_price", str(order, "price"));
        return line;
    }

    private static JsonObject head(JsonObject order) {
        JsonObject head = new JsonObject();
        head.addProperty("order_attach_id", str(order, "order_id"));
        head.addProperty("order_attach_number", str(order, "order_number"));
        head.addProperty("status", str(order, "status"));
        head.addProperty("store_id", str(order, "store_id"));
        head.addProperty("store_name", str(order, "store_name"));
        head.addProperty("total_price", str(order, "total_price"));
        JsonArray goods = new JsonArray();
        goods.add(line(order));
        head.add("goods", goods);
        return head;
    }

    /**
     * The user's orders of a state (0 all, 1 status "2", 2 status "5", 3 status "3", 4 status "6", 6 with an
     * after-sale request), newest first: {code, message, result{total, per_page, current_page, data[{
     * order_attach_id, order_attach_number, status, store_name, total_price, goods[...]}]}}.
     */
    private JsonObject orderList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        String[] statuses = {"", "2", "5", "3", "6"};
        int state;
        try {
            state = Integer.parseInt(call.get("state"));
        } catch (NumberFormatException e) {
            state = 0;
        }
        JsonArray list = new JsonArray();
        JsonArray orders = array("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!str(order, "member_id").equals(str(user, "member_id")) || "Y".equals(str(order, "deleted"))) continue;
            if (state == 6 ? !order.has("refund") : state > 0 && (state >= statuses.length || !statuses[state].equals(str(order, "status")))) continue;
            list.add(head(order));
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(list, page(call)));
        return ok(reply);
    }

    /**
     * One order of the user: {code, message, result{order_attach_id, order_attach_number, status, store_id,
     * store_name, is_invoice, sale_after_status, address, express_value, express_number, subtotal_price, freight, total_price, goods[...]}}.
     */
    private JsonObject orderDetails(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = mine(call, user);
        if (order == null || "Y".equals(str(order, "deleted"))) return fail(-1, "订单不存在");
        JsonObject result = head(order);
        String address = "";
        if (order.has("address")) {
            JsonObject a = order.getAsJsonObject("address");
            address = str(a, "name") + " " + str(a, "phone") + " " + str(a, "province") + str(a, "city") + str(a, "area") + str(a, "street") + str(a, "address");
        }
        result.addProperty("address", address);
        result.addProperty("is_invoice", str(order, "is_invoice"));
        result.addProperty("sale_after_status", order.has("refund") ? "1" : "0");
        result.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("distribution_type", str(order, "distribution_type"));
        result.addProperty("express_value", str(order, "express_value"));
        result.addProperty("express_number", str(order, "express_number"));
        result.addProperty("subtotal_price", money(str(order, "price")).multiply(new BigDecimal(str(order, "number"))).toPlainString());
        result.addProperty("freight", str(order, "freight"));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    /** Moves the user's order from status from to status to; another status gets code -1 with refused. */
    private JsonObject change(ShopServer.Call call, String from, String to, String done, String refused) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = mine(call, user);
        if (order == null) return fail(-1, "订单不存在");
        if (!from.equals(str(order, "status"))) return fail(-1, refused);
        order.addProperty("status", to);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", done);
        return reply;
    }

    /** Deletes a cancelled ("1") or finished ("6") order of the user from their lists. */
    private JsonObject destroy(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = mine(call, user);
        if (order == null) return fail(-1, "订单不存在");
        if (!"1".equals(str(order, "status")) && !"6".equals(str(order, "status"))) return fail(-1, "订单不可删除");
        order.addProperty("deleted", "Y");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "删除成功");
        return reply;
    }

    /** What a paper invoice order holds in place of goods. */
    private static JsonObject paperInvoice() {
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", "invoice");
        goods.addProperty("goods_name", "纸质发票");
        goods.addProperty("price", "0.00");
        goods.addProperty("file", "");
        return goods;
    }

    /**
     * The invoice of the user's order order_attach_id: {code, message, result{invoice_id, invoice_type,
     * create_time, order_attach_id, order_attach_number, rise_name, rise, taxer_number, address, phone, bank,
     * account, express_value, express_number, is_added_value_tax}}; an order without one gets code -1.
     */
    private JsonObject invoice(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = mine(call, user);
        if (order == null || !order.has("invoice")) return fail(-1, "暂无发票");
        JsonObject result = order.getAsJsonObject("invoice").deepCopy();
        result.addProperty("order_attach_id", str(order, "order_id"));
        result.addProperty("order_attach_number", str(order, "order_number"));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    /**
     * Quotes sending store_id's paper invoice to the user's address: {code, message, data{address, store{
     * store_id, store_name, invoice_freight}, goods{goods_id, title}}}.
     */
    private JsonObject invoiceQuote(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject store = find(array("order_stores"), "store_id", call.get("store_id"));
        if (store == null) return fail(-1, "店铺不存在");
        JsonObject data = new JsonObject();
        JsonObject address = address(user, call.get("member_address_id"));
        if (address != null) data.add("address", address.deepCopy());
        data.add("store", store.deepCopy());
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", "invoice");
        goods.addProperty("title", "纸质发票");
        data.add("goods", goods);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /** The paper invoice of the user's order order_attach_id is on its way (no freight to pay). */
    private JsonObject invoiceSent(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = mine(call, user);
        if (order == null || !order.has("invoice")) return fail(-1, "暂无发票");
        order.getAsJsonObject("invoice").addProperty("paper_sent", "Y");
        return ok(new JsonObject());
    }

    /**
     * A refund request for the user's paid order order_goods_id (type "1" money, "2" goods returned): the money
     * must be more than 0 and at most the order's total; an order keeps one request.
     */
    private JsonObject refund(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = find(array("orders"), "order_id", call.get("order_goods_id"));
        if (order == null || !str(order, "member_id").equals(str(user, "member_id"))) return fail(-1, "订单不存在");
        String status = str(order, "status");
        if (!"5".equals(status) && !"3".equals(status) && !"6".equals(status)) return fail(-1, "该订单不可退款");
        if (order.has("refund") && !"5".equals(str(order.getAsJsonObject("refund"), "status"))) return fail(-1, "已申请退款");
        BigDecimal money;
        try {
            money = money(call.get("money"));
        } catch (NumberFormatException e) {
            return fail(-1, "请输入正确的退款金额");
        }
        BigDecimal total = money(str(order, "total_price"));
        if (money.signum() <= 0 || money.compareTo(total) > 0) return fail(-1, "退款金额不能超过¥" + total.toPlainString());
        JsonObject refund = new JsonObject();
        refund.addProperty("order_goods_refund_id", "R" + str(order, "order_id"));
        refund.addProperty("status", "1");
        refund.addProperty("type", call.get("type"));
        refund.addProperty("money", money.toPlainString());
        refund.addProperty("reason", call.get("reason"));
        refund.addProperty("is_get_goods", call.get("is_get_goods"));
        refund.addProperty("create_time", java.time.LocalDate.now().toString());
        refund.addProperty("refund_number", "TK" + str(order, "order_number").substring(2));
        if (!call.get("express_value").isEmpty()) {
            JsonObject express = new JsonObject();
            JsonObject courier = null;
            for (JsonElement group : array("express_companies")) {
                JsonObject found = find(group.getAsJsonObject().getAsJsonArray("list"), "code", call.get("express_value"));
                if (found != null) courier = found;
            }
            express.addProperty("express_name", courier == null ? call.get("express_value") : str(courier, "name"));
            express.addProperty("express_number", call.get("express_number"));
            refund.add("express", express);
        }
        order.add("refund", refund);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "申请成功");
        return reply;
    }

    /**
     * The refund of the user's order order_goods_id: {code, message, phone, result{order_goods_refund_id,
     * status, type, money, reason, create_time, refund_number, refuse_reason, is_get_goods, return_address{name,
     * phone, address}, express{express_name, express_number}, goods{goods_name, attr, file, order_attach_id,
     * order_goods_id, distribution_type, order_goods_status}}}.
     */
    private JsonObject refundDetails(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = find(array("orders"), "order_id", call.get("order_goods_id"));
        if (order == null || !str(order, "member_id").equals(str(user, "member_id")) || !order.has("refund")) return fail(-1, "暂无退款");
        JsonObject result = order.getAsJsonObject("refund").deepCopy();
        JsonObject store = find(array("order_stores"), "store_id", str(order, "store_id"));
        if (store != null && store.has("return_address")) result.add("return_address", store.get("return_address"));
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_name", str(order, "goods_name"));
        goods.addProperty("attr", str(order, "attr"));
        goods.addProperty("file", str(order, "file"));
        goods.addProperty("order_attach_id", str(order, "order_id"));
        goods.addProperty("order_goods_id", str(order, "order_id"));
        goods.addProperty("distribution_type", str(order, "distribution_type"));
        goods.addProperty("order_goods_status", str(order, "status"));
        result.add("goods", goods);
        JsonObject reply = new JsonObject();
        reply.addProperty("phone", store == null ? "" : str(store, "phone"));
        reply.add("result", result);
        return ok(reply);
    }

    /** Withdraws the user's pending request order_goods_refund_id. */
    private JsonObject revokeRefund(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        for (JsonElement each : array("orders")) {
            JsonObject order = each.getAsJsonObject();
            if (!order.has("refund") || !str(order, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject refund = order.getAsJsonObject("refund");
            if (!str(refund, "order_goods_refund_id").equals(call.get("order_goods_refund_id"))) continue;
            if (!"1".equals(str(refund, "status"))) return fail(-1, "该申请不可撤销");
            refund.addProperty("status", "5");
            JsonObject reply = ok(new JsonObject());
            reply.addProperty("message", "撤销成功");
            return reply;
        }
        return fail(-1, "暂无退款");
    }

    /**
     * The pickup points of store_id (state.take_points) in area ("" all) whose name or address holds keyword:
     * {code, message, city_id, result[{id, store_id, name, week, start_time, end_time, contacts_name, phone,
     * province, city, area, address, distance, lat, lng}]}.
     */
    private JsonObject pickupPoints(ShopServer.Call call) {
        JsonArray result = new JsonArray();
        String cityId = "";
        for (JsonElement each : array("take_points")) {
            JsonObject point = each.getAsJsonObject();
            if (!str(point, "store_id").equals(call.get("store_id"))) continue;
            cityId = str(point, "city_id");
            if (!call.get("area").isEmpty() && !call.get("area").equals(str(point, "area"))) continue;
            if (!call.get("keyword").isEmpty() && !(str(point, "name") + str(point, "address")).contains(call.get("keyword"))) continue;
            result.add(point);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("city_id", cityId);
        reply.add("result", result);
        return ok(reply);
    }
}
