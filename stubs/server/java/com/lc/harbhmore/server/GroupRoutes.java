// Part of the shop server stand-in: group buying and bargains.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;

/**
 * Bargain goods live in state.bargain_goods (goods_id, goods_name, file, shop_price, cut_price: the floor
 * price). A started bargain goes to state.bargains: its owner's own first cut takes a fifth of the way from
 * the shop price to the floor, and it runs for a day.
 */
public class GroupRoutes {

    private static final long BARGAIN_SECONDS = 24 * 3600;

    private final ShopServer server;

    public GroupRoutes(ShopServer server) {
        this.server = server;
        server.route("bargain/index", this::bargainGoods);
        server.route("bargain/immediately", this::startBargain);
        server.route("bargain/my_cut", this::myBargains);
        server.route("bargain/my_cut_view", this::bargainView);
    }

    private JsonArray array(String key) {
        if (!server.state.has(key)) {
            server.state.add(key, new JsonArray());
        }
        return server.state.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement each : array) {
            if (each.getAsJsonObject().get(field).getAsString().equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int page(ShopServer.Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** One page of a list: {"total","per_page","current_page","last_page","data"}. */
    private static JsonObject paged(JsonArray all, int page, int perPage) {
        JsonObject result = new JsonObject();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) {
            data.add(all.get(i));
        }
        result.addProperty("total", all.size());
        result.addProperty("per_page", perPage);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        result.add("data", data);
        return result;
    }

    /** 砍价列表, read by conn.CutListGet: result{total,per_page,current_page,data[goods_id,goods_name,file,shop_price,cut_price]}. */
    private JsonObject bargainGoods(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", paged(array("bargain_goods"), page(call), 10));
        return ok(reply);
    }

    /** 开始砍价 (conn.CutNowPost: goods_id, owner, price, attr): {"cut_activity_id"} of the user's bargain on those goods. */
    private JsonObject startBargain(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonObject goods = find(array("bargain_goods"), "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        String memberId = str(user, "member_id");
        for (JsonElement each : array("bargains")) {
            JsonObject bargain = each.getAsJsonObject();
            if (str(bargain, "owner").equals(memberId) && str(bargain, "goods_id").equals(str(goods, "goods_id"))
                    && secondsLeft(bargain) > 0) {
                return fail(1, "该商品正在砍价中");
            }
        }
        BigDecimal original = new BigDecimal(str(goods, "shop_price"));
        BigDecimal floor = new BigDecimal(str(goods, "cut_price"));
        BigDecimal cut = original.subtract(floor).divide(new BigDecimal(5), 2, RoundingMode.DOWN);
        JsonObject bargain = new JsonObject();
        bargain.addProperty("cut_activity_id", String.valueOf(array("bargains").size() + 1));
        bargain.addProperty("goods_id", str(goods, "goods_id"));
        bargain.addProperty("owner", memberId);
        bargain.addProperty("attr", call.get("attr"));
        bargain.addProperty("original_price", money(original));
        bargain.addProperty("cut_price", money(floor));
        bargain.addProperty("present_price", money(original.subtract(cut)));
        bargain.addProperty("end_time", System.currentTimeMillis() / 1000 + BARGAIN_SECONDS);
        JsonArray helpers = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("helper", memberId);
        own.addProperty("cut_price", money(cut));
        helpers.add(own);
        bargain.add("attach_list", helpers);
        array("bargains").add(bargain);
        JsonObject reply = new JsonObject();
        reply.addProperty("cut_activity_id", str(bargain, "cut_activity_id"));
        return ok(reply);
    }

    private static long secondsLeft(JsonObject bargain) {
        return Math.max(0, bargain.get("end_time").getAsLong() - System.currentTimeMillis() / 1000);
    }

    /** 我的砍价, read into entity.CutOrderList: result{total,per_page,current_page,last_page,data[CutOrderItem]}. */
    private JsonObject myBargains(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray mine = new JsonArray();
        for (JsonElement each : array("bargains")) {
            JsonObject bargain = each.getAsJsonObject();
            if (!str(bargain, "owner").equals(str(user, "member_id"))) {
                continue;
            }
            JsonObject goods = find(array("bargain_goods"), "goods_id", str(bargain, "goods_id"));
            JsonObject row = new JsonObject();
            row.addProperty("status", "2");
            row.addProperty("cut_activity_id", str(bargain, "cut_activity_id"));
            row.addProperty("goods_id", str(bargain, "goods_id"));
            row.addProperty("goods_name", str(goods, "goods_name"));
            row.addProperty("file", str(goods, "file"));
            row.addProperty("attr", str(bargain, "attr"));
            row.addProperty("original_price", str(bargain, "original_price"));
            row.addProperty("present_price", str(bargain, "present_price"));
            row.addProperty("cut_price", str(bargain, "cut_price"));
            row.addProperty("end_time", str(bargain, "end_time"));
            row.addProperty("expiration_time", secondsLeft(bargain));
            mine.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(mine, page(call), 10));
        return ok(reply);
    }

    private JsonObject member(String memberId) {
        JsonObject user = find(server.state.getAsJsonArray("users"), "member_id", memberId);
        JsonObject member = new JsonObject();
        member.addProperty("avatar", user == null ? "" : str(user, "avatar"));
        member.addProperty("nickname", user == null ? "" : str(user, "nickname"));
        return member;
    }

    /** 砍价详情, read by conn.CutDetailsGet (cut_activity_id). */
    private JsonObject bargainView(ShopServer.Call call) {
        JsonObject bargain = find(array("bargains"), "cut_activity_id", call.get("cut_activity_id"));
        if (bargain == null) {
            return fail(1, "砍价不存在");
        }
        JsonObject goods = find(array("bargain_goods"), "goods_id", str(bargain, "goods_id"));
        int successes = 0;
        for (JsonElement each : array("bargains")) {
            JsonObject other = each.getAsJsonObject();
            if (str(other, "goods_id").equals(str(goods, "goods_id"))
                    && str(other, "present_price").equals(str(other, "cut_price"))) {
                successes++;
            }
        }
        JsonObject result = new JsonObject();
        for (String field : new String[]{"cut_activity_id", "goods_id", "original_price", "present_price",
                "cut_price", "owner", "end_time", "attr"}) {
            result.addProperty(field, str(bargain, field));
        }
        result.addProperty("file", str(goods, "file"));
        result.addProperty("expiration_time", secondsLeft(bargain));
        result.add("member", member(str(bargain, "owner")));
        JsonObject goodsInfo = new JsonObject();
        goodsInfo.addProperty("goods_name", str(goods, "goods_name"));
        goodsInfo.addProperty("cut_success_num", String.valueOf(successes));
        result.add("goods", goodsInfo);
        JsonArray helpers = new JsonArray();
        for (JsonElement each : bargain.getAsJsonArray("attach_list")) {
            JsonObject helper = each.getAsJsonObject().deepCopy();
            helper.add("member", member(str(helper, "helper")));
            helpers.add(helper);
        }
        result.add("attach_list", helpers);
        JsonObject encrypt = new JsonObject();
        encrypt.addProperty("cut_activity_id", str(bargain, "cut_activity_id"));
        encrypt.addProperty("member_id", str(bargain, "owner"));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        reply.add("encrypt", encrypt);
        return ok(reply);
    }
}
