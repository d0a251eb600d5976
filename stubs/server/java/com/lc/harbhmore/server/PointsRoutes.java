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
}
