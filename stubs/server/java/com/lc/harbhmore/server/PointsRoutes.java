// Part of the shop server stand-in: points home, coupons (coupon centre, claiming, exchange for points), red packets and the lottery.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;

/**
 * Seed data under state.points_adv, state.coupons (integral "0" = claimed free, else the points an exchange costs),
 * state.member_coupons, state.member_packets, state.lottery_prizes (each with a weight) and state.lottery_orders.
 * A user's points are users[].integral.
 * The exchange centre: state.exchange_classes (id, title, parent_id "0" for a top category, adv_id), state.exchange_goods
 * (goods_id, exchange_classify_id, leixing "1" 福利红包 / "2" 福利卡, contribution = points a piece, exchange_price = cash
 * a piece, stock, attr = its spec values, one products_id each) and state.exchange_orders (order_id = order_attach_id
 * "E"+n, status "0" awaiting its cash, "1" to ship, "2" shipped, "3" received; deleted "Y" once the user deletes it).
 * Both kinds of exchange are paid from users[].integral.
 */
public class PointsRoutes {

    private final ShopServer server;
    private final SecureRandom random = new SecureRandom();

    public PointsRoutes(ShopServer server) {
        this.server = server;
        server.route("integral/index", this::integralHome);
        server.route("member_packet/index", this::packets);
        server.route("coupon/get", call -> couponCentre(call, true));
        server.route("coupon/exchange", call -> couponCentre(call, false));
        server.route("member_coupon/get", this::claimCoupon);
        server.route("coupon/exchange_view", this::exchangeView);
        server.route("member_coupon/exchange", this::exchangeCoupon);
        server.route("member_coupon/index", this::myCoupons);
        server.route("lottery_activity/activity_goods_list", this::prizes);
        server.route("lottery_activity/draw", this::draw);
        server.route("lottery_activity/order_list", this::luckDraws);
        server.route("exchange/class_index", call -> classes("0"));
        server.route("exchange/two_class_index", call -> classes(call.get("parent_id")));
        server.route("exchange/goods_index", this::exchangeGoods);
        server.route("exchange/goods_info", this::exchangeGood);
        server.route("goods/dui_attr_find", this::exchangeSpec);
        server.route("exchange/exchange_conversion", this::exchangeConfirm);
        server.route("exchange/exchange_redemption", call -> redeem(call, false));
        server.route("exchange/exchange_redemption_money", call -> redeem(call, true));
        server.route("exchange/exchange_record", this::exchangeRecords);
        server.route("exchange/exchange_record_info", this::exchangeRecord);
        server.route("integral/conversion_record_delete", this::deleteRecord);
        final ShopServer.Handler orders = server.handler("order/confirmCollect");
        server.route("order/confirmCollect", call -> String.valueOf(call.get("order_attach_id")).startsWith("E") ? receive(call) : orders.answer(call));
        final ShopServer.Handler balance = server.handler("balance/exec");
        server.route("balance/exec", call -> String.valueOf(call.get("out_trade_no")).startsWith("DH") ? payCash(call) : balance.answer(call));
    }

    private JsonArray array(String key) {
        return server.state.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    private JsonObject byId(String key, String field, String id) {
        for (JsonElement each : array(key)) {
            if (str(each.getAsJsonObject(), field).equals(id)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private int countOf(String key, String memberId, String field, String value) {
        int n = 0;
        for (JsonElement each : array(key)) {
            JsonObject o = each.getAsJsonObject();
            if (str(o, "member_id").equals(memberId) && str(o, field).equals(value)) n++;
        }
        return n;
    }

    private JsonObject integralHome(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject info = new JsonObject();
        info.addProperty("avatar", str(user, "avatar"));
        info.addProperty("nickname", str(user, "nickname"));
        info.addProperty("integral", str(user, "integral"));
        info.addProperty("pay_points", str(user, "integral"));
        info.addProperty("sign_state", "0");
        info.addProperty("continuous_days", "0");
        JsonObject reply = new JsonObject();
        reply.add("member_info", info);
        reply.add("adv", server.state.getAsJsonObject("points_adv").deepCopy());
        return ok(reply);
    }

    private JsonObject packets(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : array("member_packets")) {
            if (str(each.getAsJsonObject(), "member_id").equals(str(user, "member_id"))) rows.add(each.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.addProperty("per_page", Math.max(rows.size(), 10));
        data.addProperty("current_page", 1);
        data.add("data", rows);
        JsonObject reply = new JsonObject();
        reply.addProperty("unused", String.valueOf(rows.size()));
        reply.addProperty("been_used", "0");
        reply.addProperty("have_expired", "0");
        reply.add("data", data);
        return ok(reply);
    }

    /** A coupon row as the user sees it: with how often they got it. */
    private JsonObject couponRow(JsonObject coupon, JsonObject user) {
        JsonObject row = coupon.deepCopy();
        row.addProperty("get_count", user == null ? 0 : countOf("member_coupons", str(user, "member_id"), "coupon_id", str(coupon, "coupon_id")));
        row.addProperty("price", str(coupon, "full_subtraction_price"));
        return row;
    }

    /** The coupon centre: free coupons (claim tab) or those bought with points (exchange tab). */
    private JsonObject couponCentre(ShopServer.Call call, boolean free) {
        JsonObject user = server.user(call);
        JsonArray list = new JsonArray();
        for (JsonElement each : array("coupons")) {
            JsonObject coupon = each.getAsJsonObject();
            if ("0".equals(str(coupon, "integral")) == free) list.add(couponRow(coupon, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return ok(reply);
    }

    /** Gives the user the coupon: a free one is claimed, one with a points price is bought with points. */
    private JsonObject give(JsonObject user, JsonObject coupon, String message) {
        int left = Integer.parseInt(str(coupon, "total_num")) - coupon.get("exchange_num").getAsInt();
        if (left <= 0) {
            return fail(1, "优惠券已领完");
        }
        int cost = Integer.parseInt(str(coupon, "integral"));
        int points = Integer.parseInt(str(user, "integral"));
        if (points < cost) {
            return fail(1, "积分不足");
        }
        user.addProperty("integral", String.valueOf(points - cost));
        coupon.addProperty("exchange_num", coupon.get("exchange_num").getAsInt() + 1);
        addCoupon(user, coupon);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", message);
        return reply;
    }

    private void addCoupon(JsonObject user, JsonObject coupon) {
        JsonObject mine = new JsonObject();
        mine.addProperty("member_coupon_id", String.valueOf(array("member_coupons").size() + 1));
        mine.addProperty("member_id", str(user, "member_id"));
        mine.addProperty("coupon_id", str(coupon, "coupon_id"));
        mine.addProperty("state", "0");
        array("member_coupons").add(mine);
    }

    private JsonObject claimCoupon(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject coupon = byId("coupons", "coupon_id", call.get("coupon_id"));
        if (coupon == null || !"0".equals(str(coupon, "integral"))) {
            return fail(1, "优惠券不存在");
        }
        if (countOf("member_coupons", str(user, "member_id"), "coupon_id", str(coupon, "coupon_id")) >= coupon.get("limit_num").getAsInt()) {
            return fail(1, "已达到领取上限");
        }
        return give(user, coupon, "领取成功");
    }

    private JsonObject exchangeView(ShopServer.Call call) {
        JsonObject coupon = byId("coupons", "coupon_id", call.get("coupon_id"));
        if (coupon == null) {
            return fail(1, "优惠券不存在");
        }
        JsonObject user = server.user(call);
        JsonObject result = new JsonObject();
        result.addProperty("title", str(coupon, "title"));
        result.addProperty("actual_price", str(coupon, "actual_price"));
        result.addProperty("price", str(coupon, "full_subtraction_price"));
        result.addProperty("integral", str(coupon, "integral"));
        result.addProperty("member_integral", user == null ? "0" : str(user, "integral"));
        result.add("list", coupon.get("files").deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    private JsonObject exchangeCoupon(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject coupon = byId("coupons", "coupon_id", call.get("coupon_id"));
        if (coupon == null || "0".equals(str(coupon, "integral"))) {
            return fail(1, "优惠券不存在");
        }
        return give(user, coupon, "兑换成功");
    }

    private JsonObject myCoupons(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonElement each : array("member_coupons")) {
            JsonObject mine = each.getAsJsonObject();
            if (str(mine, "member_id").equals(str(user, "member_id"))) {
                JsonObject row = byId("coupons", "coupon_id", str(mine, "coupon_id")).deepCopy();
                row.addProperty("state", str(mine, "state"));
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("unused", String.valueOf(list.size()));
        reply.addProperty("have_expired", "0");
        reply.addProperty("been_used", "0");
        reply.add("list", list);
        return ok(reply);
    }

    private JsonObject prizes(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("list", array("lottery_prizes").deepCopy());
        return ok(reply);
    }

    /** Draws one prize, each as likely as its weight; a coupon prize goes to the user's coupons. */
    private JsonObject draw(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        int total = 0;
        for (JsonElement each : array("lottery_prizes")) total += each.getAsJsonObject().get("weight").getAsInt();
        int pick = random.nextInt(total);
        JsonObject prize = null;
        for (JsonElement each : array("lottery_prizes")) {
            prize = each.getAsJsonObject();
            pick -= prize.get("weight").getAsInt();
            if (pick < 0) break;
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(array("lottery_orders").size() + 1));
        order.addProperty("member_id", str(user, "member_id"));
        order.addProperty("prize_id", str(prize, "prize_id"));
        order.addProperty("prize_title", str(prize, "prize_title"));
        order.addProperty("file", str(prize, "file"));
        order.addProperty("goods_type", str(prize, "prize_type"));
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        if ("1".equals(str(prize, "prize_type"))) {
            addCoupon(user, byId("coupons", "coupon_id", str(prize, "coupon_id")));
            order.addProperty("status", "six");
        } else {
            order.addProperty("status", "four");
        }
        array("lottery_orders").add(order);
        JsonObject result = new JsonObject();
        result.addProperty("prize_id", str(prize, "prize_id"));
        result.addProperty("prize_type", str(prize, "prize_type"));
        result.addProperty("order_id", str(order, "order_id"));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        ok(reply);
        reply.addProperty("message", "恭喜获得" + str(prize, "prize_title"));
        return reply;
    }

    private JsonObject luckDraws(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        String status = call.get("status");
        JsonArray rows = new JsonArray();
        for (JsonElement each : array("lottery_orders")) {
            JsonObject order = each.getAsJsonObject();
            if (str(order, "member_id").equals(str(user, "member_id")) && ("all".equals(status) || str(order, "status").equals(status))) {
                rows.add(order.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("current_page", 1);
        data.addProperty("last_page", 1);
        data.addProperty("per_page", Math.max(rows.size(), 10));
        data.addProperty("total", rows.size());
        data.add("data", rows);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /** The categories under parent: {list[{id, title, parent_id, adv_id}]}. */
    private JsonObject classes(String parent) {
        JsonArray list = new JsonArray();
        for (JsonElement each : array("exchange_classes")) {
            if (str(each.getAsJsonObject(), "parent_id").equals(parent)) list.add(each.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return ok(reply);
    }

    /** A page of 10 of a category's goods of one kind: {result{total, per_page, current_page, data[]}}. */
    private JsonObject exchangeGoods(ShopServer.Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement each : array("exchange_goods")) {
            JsonObject goods = each.getAsJsonObject();
            if (str(goods, "exchange_classify_id").equals(call.get("exchange_classify_id")) && str(goods, "leixing").equals(call.get("leixing"))) {
                all.add(goods.deepCopy());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("result", OrderRoutes.paged(all, OrderRoutes.page(call)));
        return ok(reply);
    }

    /** One exchange good with its spec groups: {result{goods_id, goods_name, file, contribution, ..., attr[]}}. */
    private JsonObject exchangeGood(ShopServer.Call call) {
        JsonObject goods = byId("exchange_goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject result = goods.deepCopy();
        result.addProperty("buy_cum_limit", goods.get("stock").getAsString());
        result.addProperty("cart_file", str(goods, "file"));
        JsonArray files = new JsonArray();
        files.add(str(goods, "file"));
        result.add("multiple_file", files);
        JsonArray values = new JsonArray();
        for (JsonElement each : goods.getAsJsonArray("attr")) {
            JsonObject value = new JsonObject();
            value.addProperty("attr_id", "1");
            value.addProperty("goods_attr_id", each.getAsJsonObject().get("products_id").getAsString());
            value.addProperty("attr_value", str(each.getAsJsonObject(), "value"));
            values.add(value);
        }
        JsonArray attr = new JsonArray();
        if (values.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("attr_id", "1");
            group.addProperty("attr_name", "规格");
            group.add("goods_attr", values);
            attr.add(group);
        }
        result.add("attr", attr);
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return ok(reply);
    }

    /** The chosen spec value of a good: its products_id, stock, points and cash. */
    private JsonObject exchangeSpec(ShopServer.Call call) {
        JsonObject goods = byId("exchange_goods", "goods_id", call.get("goods_id"));
        if (goods != null) {
            for (JsonElement each : goods.getAsJsonArray("attr")) {
                JsonObject spec = each.getAsJsonObject();
                if (str(spec, "value").equals(call.get("goods_attr"))) {
                    JsonObject result = new JsonObject();
                    result.addProperty("attr_shop_price", str(goods, "exchange_price"));
                    result.addProperty("attr_goods_contribution", str(goods, "contribution"));
                    result.addProperty("leixing", str(goods, "leixing"));
                    result.addProperty("attr_goods_number", goods.get("stock").getAsInt());
                    result.addProperty("attr_file_img", str(goods, "file"));
                    result.addProperty("products_id", str(spec, "products_id"));
                    JsonObject reply = new JsonObject();
                    reply.add("result", result);
                    return ok(reply);
                }
            }
        }
        return fail(1, "规格不存在");
    }

    /** What the exchange screen confirms: the user's address and the good, {address{...}, result{...}}. */
    private JsonObject exchangeConfirm(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject goods = byId("exchange_goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject reply = new JsonObject();
        for (JsonElement each : server.state.has("addresses") ? array("addresses") : new JsonArray()) {
            JsonObject address = each.getAsJsonObject();
            if (str(address, "member_id").equals(str(user, "member_id")) && (!reply.has("address") || "Y".equals(str(address, "is_default")))) {
                reply.add("address", address.deepCopy());
            }
        }
        reply.add("result", goods.deepCopy());
        return ok(reply);
    }

    /**
     * Exchanges number pieces of a good for the user's points (checking the pay password) or, with cash, for
     * points and an order whose cash is still to be paid: {message, data{order_number}}.
     */
    private JsonObject redeem(ShopServer.Call call, boolean cash) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject goods = byId("exchange_goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        if (call.get("consignee_name") == null || call.get("consignee_name").isEmpty()) {
            return fail(1, "请添加收货地址");
        }
        if (!cash && str(user, "pay_password").isEmpty()) {
            return fail(1, "请先设置支付密码");
        }
        if (!cash && !str(user, "pay_password").equals(call.get("pay_pass"))) {
            return fail(1, "支付密码错误");
        }
        int number = Integer.parseInt(call.get("number"));
        if (goods.get("stock").getAsInt() < number) {
            return fail(1, "该商品数量不足");
        }
        int cost = number * goods.get("contribution").getAsInt();
        int points = Integer.parseInt(str(user, "integral"));
        if (points < cost) {
            return fail(1, "积分不足");
        }
        user.addProperty("integral", String.valueOf(points - cost));
        goods.addProperty("stock", goods.get("stock").getAsInt() - number);
        JsonObject order = new JsonObject();
        String id = "E" + (array("exchange_orders").size() + 1);
        order.addProperty("order_id", id);
        order.addProperty("order_attach_id", id);
        order.addProperty("order_number", "DH" + System.currentTimeMillis() + array("exchange_orders").size());
        order.addProperty("member_id", str(user, "member_id"));
        order.addProperty("goods_id", str(goods, "goods_id"));
        order.addProperty("goods_name", str(goods, "goods_name"));
        order.addProperty("file", str(goods, "file"));
        order.addProperty("attr", call.get("attr") == null ? "" : call.get("attr"));
        order.addProperty("leixing", str(goods, "leixing"));
        order.addProperty("number", String.valueOf(number));
        order.addProperty("use_contribution", str(goods, "contribution"));
        order.addProperty("total_contribution", String.valueOf(cost));
        order.addProperty("single_price", str(goods, "exchange_price"));
        order.addProperty("total_price", new java.math.BigDecimal(str(goods, "exchange_price")).multiply(new java.math.BigDecimal(number)).toPlainString());
        order.addProperty("status", cash ? "0" : "1");
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (String field : new String[]{"consignee_name", "consignee_phone", "address_province", "address_city", "address_area", "address_street", "address_details"}) {
            order.addProperty(field, call.get(field));
        }
        order.addProperty("express_name", "");
        order.addProperty("express_value", "");
        order.addProperty("express_number", "");
        array("exchange_orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_number", str(order, "order_number"));
        JsonObject reply = ok(new JsonObject());
        reply.add("data", data);
        reply.addProperty("message", cash ? "下单成功" : "兑换成功");
        return reply;
    }

    private JsonObject exchangeOrder(ShopServer.Call call, JsonObject user, String field) {
        JsonObject order = byId("exchange_orders", "order_id", call.get(field));
        return order == null || !str(order, "member_id").equals(str(user, "member_id")) || order.has("deleted") ? null : order;
    }

    /** The user's exchange orders of a status, a page of 10: {result{current_page, last_page, per_page, total, data[]}}. */
    private JsonObject exchangeRecords(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonArray all = new JsonArray();
        for (JsonElement each : array("exchange_orders")) {
            JsonObject order = each.getAsJsonObject();
            if (str(order, "member_id").equals(str(user, "member_id")) && !order.has("deleted") && str(order, "status").equals(call.get("status"))) {
                all.add(order.deepCopy());
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("result", OrderRoutes.paged(all, OrderRoutes.page(call)));
        return ok(reply);
    }

    private JsonObject exchangeRecord(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject order = exchangeOrder(call, user, "order_id");
        if (order == null) {
            return fail(1, "订单不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("result", order.deepCopy());
        return ok(reply);
    }

    /** Confirms receipt of a shipped exchange order. */
    private JsonObject receive(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonObject order = exchangeOrder(call, user, "order_attach_id");
        if (order == null) {
            return fail(-1, "订单不存在");
        }
        if (!"2".equals(str(order, "status"))) {
            return fail(-1, "订单未发货");
        }
        order.addProperty("status", "3");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "确认收货成功");
        return reply;
    }

    /** Deletes a received exchange order from the user's records. */
    private JsonObject deleteRecord(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject order = exchangeOrder(call, user, "order_attach_id");
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (!"3".equals(str(order, "status"))) {
            return fail(1, "订单不可删除");
        }
        order.addProperty("deleted", "Y");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "删除成功");
        return reply;
    }

    /** Pays the cash of a points + cash exchange order from the user's balance; the order then waits to be shipped. */
    private JsonObject payCash(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonObject order = byId("exchange_orders", "order_number", call.get("out_trade_no"));
        if (order == null || !str(order, "member_id").equals(str(user, "member_id"))) {
            return fail(-1, "订单不存在");
        }
        if (!"0".equals(str(order, "status"))) {
            return fail(-1, "订单已支付");
        }
        if (str(user, "pay_password").isEmpty()) {
            return fail(-2, "请先设置支付密码");
        }
        if (!str(user, "pay_password").equals(call.get("pay_password"))) {
            return fail(-3, "支付密码错误");
        }
        java.math.BigDecimal left = new java.math.BigDecimal(str(user, "balance")).subtract(new java.math.BigDecimal(str(order, "total_price")));
        if (left.signum() < 0) {
            return fail(-4, "余额不足");
        }
        user.addProperty("balance", left.setScale(2).toPlainString());
        order.addProperty("status", "1");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "支付成功");
        return reply;
    }
}
