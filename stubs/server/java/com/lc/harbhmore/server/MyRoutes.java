// Part of the shop server stand-in: the my tab (my/index, my/info, my/getInState) and the messages (message/statistics, message/index).
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;

/**
 * The my tab's entries (state.my_order_stat, state.my_assistant) are the shop's; an entry's count is the
 * number of the signed-in user's orders (state.orders, OrderRoutes') in the state its key names. Messages
 * live in state.messages, each with a type ("1" logistics, "2" discount, "3" notice,
 * "4" system), the member it is for ("" for everyone) and the members who have read it.
 */
public class MyRoutes {

    private static final int PER_PAGE = 10;
    // The message types each statistics field counts.
    private static final String[][] COUNTS = {{"express", "1"}, {"activity", "2"}, {"authority", "3"}, {"common", "4"}};
    // The my tab's figures: each the field of the answer of the path the screen it opens reads (WalletRoutes').
    private static final String[][] FIGURES = {{"top_currency", "my_trade/index", "data", "my_usable_top_currency"},
            {"contribution", "contribution/index", "data", "use"}, {"pin", "recharge/earnings", "result", "pin", "count"},
            {"tuan", "recharge/earnings", "result", "tuan", "count"}, {"hong", "recharge/earnings", "result", "hong", "count"},
            {"profit", "deputy/cumulative", "data", "profit"}, {"today_profit", "deputy/today_profit", "data", "profit"}};

    private final ShopServer server;

    public MyRoutes(ShopServer server) {
        this.server = server;
        server.route("my/index", this::my);
        server.route("my/getInState", this::inState);
        server.route("message/statistics", this::statistics);
        server.route("message/index", this::messages);
    }

    /**
     * Read by conn.MyPost into MineModle, the same shape signed in or not (signed out: empty figures,
     * distribution_id "0", no counts):
     * {"code":0,"message":"成功","data":{"userInfo":{"nickname","avatar","phone","usable_money","top_currency",
     *  "contribution","pin","tuan","hong","profit","today_profit","in_state",...},
     *  "distribution":{"distribution_id"},"encrypt":{"parameter"},
     *  "orderStat":[{"key","img","title","count"}],"assistant":[{"key","img","title","count"}]}}
     */
    private JsonObject my(ShopServer.Call call) {
        JsonObject user = server.user(call);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"nickname", "avatar", "phone"}) {
            info.addProperty(field, user == null ? "" : user.get(field).getAsString());
        }
        info.addProperty("usable_money", user == null ? "" : user.get("balance").getAsString());
        info.addProperty("growth_value", user == null ? "" : field(user, "growth_value", "0"));
        for (String[] figure : FIGURES) {
            info.addProperty(figure[0], user == null ? "" : figure(call, figure));
        }
        info.addProperty("in_state", user == null ? "" : SettingRoutes.storeState(server, user));
        JsonObject distribution = new JsonObject();
        distribution.addProperty("distribution_id", user == null ? "0" : user.get("distribution_id").getAsString());
        JsonObject encrypt = new JsonObject();
        encrypt.addProperty("parameter", user == null ? "" : user.get("member_id").getAsString());
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("distribution", distribution);
        data.add("encrypt", encrypt);
        data.add("orderStat", entries("my_order_stat", user));
        data.add("assistant", entries("my_assistant", user));
        JsonObject reply = ok(new JsonObject());
        reply.add("data", data);
        return reply;
    }

    /** A figure as the path of the screen that shows it answers this call (the member's own): its value, field by field. */
    private String figure(ShopServer.Call call, String[] figure) {
        JsonObject value = server.handler(figure[1]).answer(call);
        for (int i = 2; i < figure.length - 1; i++) {
            value = value.getAsJsonObject(figure[i]);
        }
        return value.get(figure[figure.length - 1]).getAsString();
    }

    private static String field(JsonObject user, String name, String otherwise) {
        return user.has(name) ? user.get(name).getAsString() : otherwise;
    }

    // The shop's entries, each with the count of the user's orders in the status its key names.
    private JsonArray entries(String list, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.state.getAsJsonArray(list)) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            int count = 0;
            if (user != null && server.state.has("orders")) {
                for (JsonElement o : server.state.getAsJsonArray("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (order.get("member_id").getAsString().equals(user.get("member_id").getAsString())
                            && counts(entry.get("key").getAsString(), order)) {
                        count++;
                    }
                }
            }
            entry.addProperty("count", String.valueOf(count));
            out.add(entry);
        }
        return out;
    }

    // Whether an order counts under an entry: its status (OrderRoutes' codes) or its after-sale request.
    private static boolean counts(String key, JsonObject order) {
        String status = field(order, "status", "");
        switch (key) {
            case "notPay":
                return status.equals("2");
            case "stayTake":
                return status.equals("5");
            case "stayRec":
                return status.equals("3");
            case "stayEval":
                return status.equals("6") && !field(order, "evaluated", "").equals("Y");
            case "afterSale":
                return order.has("refund");
        }
        return false;
    }

    /**
     * Read by conn.MyGetInStatePost into MyStateModel: {"code":0,"message":"成功","result":{"state":"0"}}, the
     * user's identity state as MemberActivity lists them: "3" 创客 opened for a distributor, else "0" member opened.
     */
    private JsonObject inState(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", "0".equals(user.get("distribution_id").getAsString()) ? "0" : "3");
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    private boolean mine(JsonObject message, JsonObject user) {
        String to = message.get("member_id").getAsString();
        return to.isEmpty() || to.equals(user.get("member_id").getAsString());
    }

    private boolean read(JsonObject message, JsonObject user) {
        return message.has("read_by") && message.getAsJsonArray("read_by").contains(user.get("member_id"));
    }

    /**
     * Read by conn.MessageTypeNumberPost: the user's unread messages per category,
     * {"code":0,"message":"成功","result":{"express":"1","common":"0","activity":"2","authority":"0"}}.
     */
    private JsonObject statistics(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject result = new JsonObject();
        for (String[] count : COUNTS) {
            int n = 0;
            for (JsonElement e : server.state.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("type").getAsString().equals(count[1]) && mine(m, user) && !read(m, user)) {
                    n++;
                }
            }
            result.addProperty(count[0], String.valueOf(n));
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    /**
     * Read by conn.MessageListPost: one page (type, page from 1) of the user's messages of a type, newest
     * first; listing them marks them read.
     * {"code":0,"message":"成功","result":{"total":3,"per_page":10,"current_page":1,"data":[{"message_id",
     *  "title","describe","date_time","file","jump_state","attach_id","express_number","express_value",
     *  "express_type","end_time","current_time"}]}}
     */
    private JsonObject messages(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        int page = Math.max(1, call.get("page").isEmpty() ? 1 : Integer.parseInt(call.get("page")));
        JsonArray all = new JsonArray();
        JsonArray list = server.state.getAsJsonArray("messages");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject m = list.get(i).getAsJsonObject();
            if (m.get("type").getAsString().equals(call.get("type")) && mine(m, user)) {
                all.add(m);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (!read(m, user)) {
                if (!m.has("read_by")) {
                    m.add("read_by", new JsonArray());
                }
                m.getAsJsonArray("read_by").add(user.get("member_id"));
            }
            JsonObject item = m.deepCopy();
            item.remove("read_by");
            item.remove("member_id");
            item.remove("type");
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.addProperty("per_page", PER_PAGE);
        result.addProperty("current_page", page);
        result.add("data", data);
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }
}
