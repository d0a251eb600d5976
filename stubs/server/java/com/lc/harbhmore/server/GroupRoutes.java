// Part of the shop server stand-in: group buying and bargains.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;
import static com.lc.harbhmore.server.ShopServer.str;

/**
 * Group goods live in state.group_goods (goods_id, goods_name, file, shop_price, group_price, group_num,
 * group_classify_id, is_best, group_type, contribution, reward_num), their categories in state.group_classes,
 * and the groups started on them in state.groups (group_activity_attach_id, goods_id, member_id of the one who
 * started it, status "1" running / "2" full / "3" failed, end_time in epoch seconds, members: member_id,
 * order_attach_id, create_time).
 * Bargain goods are the catalogue's goods (state.goods) marked is_bargain "1", their cut_price the floor price.
 * A started bargain goes to state.bargains: its owner's own first cut takes a fifth of the way from
 * the shop price to the floor, and it runs for a day.
 */
public class GroupRoutes {

    static final long BARGAIN_SECONDS = 24 * 3600;

    private final ShopServer server;

    public GroupRoutes(ShopServer server) {
        this.server = server;
        server.route("group/class_index", this::groupClasses);
        server.route("group/index", this::groupGoods);
        server.route("group/view", this::groupView);
        server.route("group/my_index", this::myGroups);
        server.route("bargain/index", this::bargainGoods);
        server.route("bargain/immediately", this::startBargain);
        server.route("bargain/my_cut", this::myBargains);
        server.route("bargain/my_cut_view", this::bargainView);
    }

    private JsonArray array(String key) {
        if (!server.state.has(key)) {
            server.state.add(key, new JsonArray());
        }
        return "groups".equals(key) ? ended(server.state.getAsJsonArray(key)) : server.state.getAsJsonArray(key);
    }

    /** The catalogue's bargain goods. */
    private JsonArray bargainCatalogue() {
        JsonArray goods = new JsonArray();
        for (JsonElement each : array("goods")) {
            if ("1".equals(str(each.getAsJsonObject(), "is_bargain"))) goods.add(each);
        }
        return goods;
    }

    /** A running group whose end time has passed has failed (status "3"), wherever the groups are read. */
    static JsonArray ended(JsonArray groups) {
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            if ("1".equals(str(group, "status")) && groupSecondsLeft(group) == 0) {
                group.addProperty("status", "3");
            }
        }
        return groups;
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement each : array) {
            if (each.getAsJsonObject().get(field).getAsString().equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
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

    /** 拼团分类, read by conn.CollageClassfyPost: result[{group_classify_id,title,subset[{group_classify_id,title}]}]. */
    private JsonObject groupClasses(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", array("group_classes").deepCopy());
        return ok(reply);
    }

    private JsonArray members(JsonObject group) {
        return group.getAsJsonArray("members");
    }

    private JsonObject member(JsonObject group, String memberId) {
        return memberId == null ? null : find(members(group), "member_id", memberId);
    }

    private static long groupSecondsLeft(JsonObject group) {
        return Math.max(0, group.get("end_time").getAsLong() - System.currentTimeMillis() / 1000);
    }

    /**
     * 拼团商品列表, read by conn.CollageGoodListGet (page, is_best, group_classify_id, group_type): is_best "1"
     * gives the featured goods, else those of the category or of its sub-categories; yp/yptx/pin_num tell the
     * running groups' members, count_down their seconds left.
     */
    private JsonObject groupGoods(ShopServer.Call call) {
        String classId = call.get("group_classify_id");
        JsonArray list = new JsonArray();
        for (JsonElement each : array("group_goods")) {
            JsonObject goods = each.getAsJsonObject();
            if (!str(goods, "group_type").equals(call.get("group_type"))) {
                continue;
            }
            if ("1".equals(call.get("is_best")) ? !"1".equals(str(goods, "is_best"))
                    : !classId.equals(str(goods, "group_classify_id")) && !classId.equals(parentClass(str(goods, "group_classify_id")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "file", "shop_price", "group_price", "group_num",
                    "contribution", "reward_num"}) {
                row.addProperty(field, str(goods, field));
            }
            JsonArray yptx = new JsonArray();
            long countDown = 0;
            for (JsonElement g : array("groups")) {
                JsonObject group = g.getAsJsonObject();
                if (str(group, "goods_id").equals(str(goods, "goods_id")) && "1".equals(str(group, "status"))) {
                    for (JsonElement m : members(group)) {
                        JsonObject avatar = new JsonObject();
                        avatar.addProperty("avatar", str(member(str(m.getAsJsonObject(), "member_id")), "avatar"));
                        yptx.add(avatar);
                    }
                    countDown = Math.max(countDown, groupSecondsLeft(group));
                }
            }
            row.addProperty("yp", String.valueOf(yptx.size()));
            row.add("yptx", yptx);
            row.addProperty("pin_num", yptx.size());
            row.addProperty("count_down", countDown);
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(list, page(call), 10));
        return ok(reply);
    }

    private String parentClass(String classId) {
        for (JsonElement each : array("group_classes")) {
            JsonObject top = each.getAsJsonObject();
            if (find(top.getAsJsonArray("subset"), "group_classify_id", classId) != null) {
                return str(top, "group_classify_id");
            }
        }
        return "";
    }

    private JsonArray people(JsonObject group) {
        JsonArray people = new JsonArray();
        for (JsonElement m : members(group)) {
            JsonObject person = member(str(m.getAsJsonObject(), "member_id"));
            person.addProperty("member_id", str(m.getAsJsonObject(), "member_id"));
            people.add(person);
        }
        return people;
    }

    /**
     * 拼团详情, read by conn.CollageDetailsGet (group_activity_attach_id): the group and its goods, its members
     * (participant; chenggong when full, shibai when failed), state "0" when the caller may join it, the
     * caller's order_attach_id when in it, the seconds left (continue_time), other group goods (group_list) and
     * the share ids (encrypt).
     */
    private JsonObject groupView(ShopServer.Call call) {
        JsonObject group = find(array("groups"), "group_activity_attach_id", call.get("group_activity_attach_id"));
        if (group == null) {
            return fail(1, "拼团不存在");
        }
        JsonObject goods = find(array("group_goods"), "goods_id", str(group, "goods_id"));
        JsonObject user = server.user(call);
        JsonObject mine = member(group, user == null ? null : str(user, "member_id"));
        JsonObject result = new JsonObject();
        result.addProperty("group_type", str(goods, "group_type"));
        result.addProperty("group_activity_attach_id", str(group, "group_activity_attach_id"));
        result.addProperty("group_activity_id", str(group, "group_activity_id"));
        result.addProperty("member_id", str(group, "member_id"));
        result.addProperty("status", str(group, "status"));
        result.addProperty("attr", str(group, "attr"));
        result.addProperty("goods_name", str(goods, "goods_name"));
        result.addProperty("file", str(goods, "file"));
        result.addProperty("original_price", str(goods, "shop_price"));
        result.addProperty("single_price", str(goods, "group_price"));
        result.addProperty("goods_id", str(goods, "goods_id"));
        result.addProperty("group_num", str(goods, "group_num"));
        result.addProperty("end_time", group.get("end_time").getAsLong());
        result.addProperty("continue_time", groupSecondsLeft(group));
        result.addProperty("order_attach_id", mine == null ? "" : str(mine, "order_attach_id"));
        result.addProperty("state", mine == null && "1".equals(str(group, "status")) ? "0" : "1");
        result.add("participant", people(group));
        if ("2".equals(str(group, "status"))) {
            result.add("chenggong", people(group));
        } else if ("3".equals(str(group, "status"))) {
            result.add("shibai", people(group));
        }
        JsonArray others = new JsonArray();
        for (JsonElement each : array("group_goods")) {
            JsonObject other = each.getAsJsonObject();
            if (!str(other, "goods_id").equals(str(goods, "goods_id"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"goods_id", "group_price", "shop_price", "group_num", "goods_name", "file"}) {
                    row.addProperty(field, str(other, field));
                }
                row.addProperty("group_success_num", String.valueOf(successes(str(other, "goods_id"))));
                others.add(row);
            }
        }
        JsonObject encrypt = new JsonObject();
        encrypt.addProperty("group_activity_attach_id", str(group, "group_activity_attach_id"));
        encrypt.addProperty("member_id", str(group, "member_id"));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        reply.add("group_list", others);
        reply.add("encrypt", encrypt);
        return ok(reply);
    }

    private int successes(String goodsId) {
        int n = 0;
        for (JsonElement g : array("groups")) {
            if (str(g.getAsJsonObject(), "goods_id").equals(goodsId) && "2".equals(str(g.getAsJsonObject(), "status"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * 我的拼团, read into entity.CollageOrderList (group_type, status "1"/"2"/"3" or "" for all, page): the caller's groups in
     * that state, newest first, each with the caller's order.
     */
    private JsonObject myGroups(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray list = new JsonArray();
        JsonArray groups = array("groups");
        for (int i = groups.size() - 1; i >= 0; i--) {
            JsonObject group = groups.get(i).getAsJsonObject();
            JsonObject mine = member(group, str(user, "member_id"));
            JsonObject goods = find(array("group_goods"), "goods_id", str(group, "goods_id"));
            if (mine == null || !str(goods, "group_type").equals(call.get("group_type"))
                    || !call.get("status").isEmpty() && !str(group, "status").equals(call.get("status"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("status", str(group, "status"));
            row.addProperty("order_attach_id", str(mine, "order_attach_id"));
            row.addProperty("create_time", str(mine, "create_time"));
            row.addProperty("file", str(goods, "file"));
            row.addProperty("goods_name", str(goods, "goods_name"));
            row.addProperty("remain_num", String.valueOf(Math.max(0, Integer.parseInt(str(goods, "group_num")) - members(group).size())));
            row.addProperty("goods_id", str(goods, "goods_id"));
            row.addProperty("single_price", str(goods, "group_price"));
            row.addProperty("group_num", str(goods, "group_num"));
            row.addProperty("group_activity_attach_id", str(group, "group_activity_attach_id"));
            row.addProperty("group_activity_id", str(group, "group_activity_id"));
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("result", paged(list, page(call), 10));
        return ok(reply);
    }

    /** 砍价列表, read by conn.CutListGet: result{total,per_page,current_page,data[goods_id,goods_name,file,shop_price,cut_price]}. */
    private JsonObject bargainGoods(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", paged(bargainCatalogue(), page(call), 10));
        return ok(reply);
    }

    /** 开始砍价 (conn.CutNowPost: goods_id, owner, price, attr): {"cut_activity_id"} of the user's bargain on those goods. */
    private JsonObject startBargain(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonObject goods = find(bargainCatalogue(), "goods_id", call.get("goods_id"));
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
            JsonObject goods = find(bargainCatalogue(), "goods_id", str(bargain, "goods_id"));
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

    /** The bargains on those goods that have come down to their floor. */
    static int cutSuccesses(JsonArray bargains, String goodsId) {
        int successes = 0;
        for (JsonElement each : bargains) {
            JsonObject other = each.getAsJsonObject();
            if (str(other, "goods_id").equals(goodsId) && str(other, "present_price").equals(str(other, "cut_price"))) {
                successes++;
            }
        }
        return successes;
    }

    /** 砍价详情, read by conn.CutDetailsGet (cut_activity_id). */
    private JsonObject bargainView(ShopServer.Call call) {
        JsonObject bargain = find(array("bargains"), "cut_activity_id", call.get("cut_activity_id"));
        if (bargain == null) {
            return fail(1, "砍价不存在");
        }
        JsonObject goods = find(bargainCatalogue(), "goods_id", str(bargain, "goods_id"));
        JsonObject result = new JsonObject();
        for (String field : new String[]{"cut_activity_id", "goods_id", "original_price", "present_price",
                "cut_price", "owner", "end_time", "attr"}) {
            result.addProperty(field, str(bargain, field));
        }
        result.addProperty("file", str(goods, "file"));
        result.addProperty("store_id", str(goods, "store_id"));
        result.addProperty("expiration_time", secondsLeft(bargain));
        result.add("member", member(str(bargain, "owner")));
        JsonObject goodsInfo = new JsonObject();
        goodsInfo.addProperty("goods_name", str(goods, "goods_name"));
        goodsInfo.addProperty("cut_success_num", String.valueOf(cutSuccesses(array("bargains"), str(goods, "goods_id"))));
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
