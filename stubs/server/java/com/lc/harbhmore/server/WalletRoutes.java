// Part of the shop server stand-in: bank cards, commission withdrawals, earnings, team, endorsement, contribution and the card market.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;

/**
 * State under state.wallet, keyed by member id where it is a member's: cards, brokerage (usable commission),
 * withdrawals, contribution, top_currency (the market's cards: usable and frozen) and trades. Earnings rows
 * (state.wallet.earnings: stype 1 group, 2 team, 3 red packet) and distribution earnings rows
 * (state.wallet.fans_earnings: status 1 unsettled, 2 settled) are the shop's record of what members earned.
 * Every list answers in pages of 15.
 */
public class WalletRoutes {

    private static final int PER_PAGE = 15;
    private final ShopServer server;

    public WalletRoutes(ShopServer server) {
        this.server = server;
        server.route("card/index", this::cards);
        server.route("card/create", this::createCard);
        server.route("card/destroy", this::destroyCard);
        server.route("distribution_withdrawal/index", this::withdrawIndex);
        server.route("distribution_withdrawal/to_apply", this::withdraw);
        server.route("distribution_withdrawal/record", this::withdrawals);
        server.route("distribution_my/earnings_view", this::earningsView);
        server.route("distribution_my/earnings_details", this::earningsDetails);
        server.route("distribution_my/fans", this::fans);
        server.route("recharge/index", this::rechargeAmounts);
        server.route("packet/index", this::invitation);
        server.route("deputy/checkState", this::deputyState);
        server.route("deputy/settled_in", this::settleIn);
        server.route("deputy/index", this::deputyIndex);
        server.route("deputy/cumulative", call -> deputyProfit(call, false));
        server.route("deputy/today_profit", call -> deputyProfit(call, true));
        server.route("recharge/earnings", this::earnings);
        server.route("recharge/earnings_list", this::earningsList);
        server.route("distribution_become/tobe_distributor_rule", this::rule);
        server.route("distribution_become/vipTurnDist", this::becomeDistributor);
        server.route("distribution_become/apply", this::apply);
        server.route("contribution/index", this::contribution);
        server.route("contribution/record_list", this::contributionRecords);
        server.route("contribution/exchange_list", this::exchangeList);
        server.route("contribution/exchange", this::exchange);
        server.route("my_trade/index", this::myTrade);
        server.route("my_trade/cancel", this::cancelTrade);
        server.route("trade/selling_view", this::sellingView);
        server.route("trade/selling", this::sell);
        server.route("trade/record", this::tradeRecords);
        server.route("trade/index", this::market);
        server.route("trade/confirm", this::confirmTrade);
        server.route("balance/trade_exec", this::payTrade);
        server.route("distribution_goods/goods_list", this::distributionGoods);
    }

    /** The goods an endorser promotes: the catalogue's goods, a page of 10 {goods_id, store_id, goods_name, shop_price, file}. */
    private JsonObject distributionGoods(ShopServer.Call call) {
        JsonArray goods = new JsonArray();
        for (JsonElement each : server.state.getAsJsonArray("goods")) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "store_id", "goods_name", "shop_price", "file"}) {
                row.addProperty(field, ShopServer.str(each.getAsJsonObject(), field));
            }
            goods.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", OrderRoutes.paged(goods, OrderRoutes.page(call)));
        return reply;
    }

    private JsonObject wallet() {
        return server.state.getAsJsonObject("wallet");
    }

    /** The member's entry of state.wallet[key], made (from the given JSON) the first time it is needed. */
    private JsonElement mine(String key, JsonObject user, JsonElement empty) {
        JsonObject all = wallet().getAsJsonObject(key);
        String id = user.get("member_id").getAsString();
        if (!all.has(id)) {
            all.add(id, empty);
        }
        return all.get(id);
    }

    private JsonArray mineList(String key, JsonObject user) {
        return mine(key, user, new JsonArray()).getAsJsonArray();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static BigDecimal money(JsonObject o, String field) {
        return new BigDecimal(o.get(field).getAsString());
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int page(ShopServer.Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** {current_page, last_page, per_page, total, data[the page's rows]}: the newest rows first when reversed. */
    private static JsonObject paged(JsonArray rows, int page, boolean newestFirst) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.size(), page * PER_PAGE); i++) {
            data.add(rows.get(newestFirst ? rows.size() - 1 - i : i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("last_page", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE));
        p.addProperty("per_page", PER_PAGE);
        p.addProperty("total", rows.size());
        p.add("data", data);
        return p;
    }

    private static JsonObject reply(String field, JsonElement value) {
        JsonObject reply = ok(new JsonObject());
        reply.add(field, value);
        return reply;
    }

    // ---- bank cards

    /** {code, message, result{current_page, last_page, per_page, total, data[card]}}. */
    private JsonObject cards(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        return reply("result", paged(mineList("cards", user), page(call), false));
    }

    private JsonObject createCard(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        String bank = call.get("card_bank_name").trim();
        String owner = call.get("card_bank_owner").trim();
        String number = call.get("card_number").trim();
        if (bank.isEmpty() || owner.isEmpty() || number.isEmpty()) {
            return fail(1, "请填写完整的银行卡信息");
        }
        int id = wallet().get("next_card_id").getAsInt();
        wallet().addProperty("next_card_id", id + 1);
        JsonObject card = new JsonObject();
        card.addProperty("card_id", String.valueOf(id));
        card.addProperty("card_bank_name", bank);
        card.addProperty("card_bank_owner", owner);
        card.addProperty("card_number", number);
        card.addProperty("card_number_enc", number.substring(Math.max(0, number.length() - 4)));
        card.addProperty("card_remark", "");
        mineList("cards", user).add(card);
        return ok(new JsonObject());
    }

    private JsonObject destroyCard(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonArray cards = mineList("cards", user);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getAsJsonObject().get("card_id").getAsString().equals(call.get("id"))) {
                cards.remove(i);
                return ok(new JsonObject());
            }
        }
        return fail(1, "银行卡不存在");
    }

    // ---- withdrawals of commission

    private JsonObject brokerage(JsonObject user) {
        JsonObject empty = new JsonObject();
        empty.addProperty("usable", "0.00");
        empty.addProperty("close", "0.00");
        return mine("brokerage", user, empty).getAsJsonObject();
    }

    /** {code, message, data{usable_money, close_brokerage, notes[..], types[allowed methods: "1" Alipay, "2" WeChat]}}. */
    private JsonObject withdrawIndex(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject b = brokerage(user);
        JsonObject data = new JsonObject();
        data.addProperty("usable_money", b.get("usable").getAsString());
        data.addProperty("close_brokerage", b.get("close").getAsString());
        data.add("notes", wallet().get("withdraw_notes").deepCopy());
        data.add("types", wallet().get("withdraw_types").deepCopy());
        return reply("data", data);
    }

    /** Takes price off the usable commission and records the withdrawal as in progress (status 1). */
    private JsonObject withdraw(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        BigDecimal price = money(call.get("price"));
        if (price == null || price.signum() <= 0) return fail(1, "请输入提现金额");
        JsonObject b = brokerage(user);
        BigDecimal usable = money(b, "usable");
        if (price.compareTo(usable) > 0) return fail(1, "可提现金额不足");
        String type = call.get("distribution_type");
        if ("3".equals(type)) {
            boolean found = false;
            for (JsonElement card : mineList("cards", user)) {
                found |= card.getAsJsonObject().get("card_id").getAsString().equals(call.get("card_id"));
            }
            if (!found) return fail(1, "请选择银行卡");
        } else if ("1".equals(type) && (call.get("account").isEmpty() || call.get("real_name").isEmpty())) {
            return fail(1, "请填写收款账号和真实姓名");
        }
        b.addProperty("usable", usable.subtract(price).setScale(2).toPlainString());
        JsonArray list = mineList("withdrawals", user);
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(list.size() + 1));
        row.addProperty("order_number", "TX" + System.currentTimeMillis());
        row.addProperty("create_time", now());
        row.addProperty("price", price.setScale(2).toPlainString());
        row.addProperty("status", "1");
        row.addProperty("type", type);
        list.add(row);
        return fail(0, "提现申请已提交");
    }

    /** {code, message, data{current_page, last_page, per_page, total, data[{id, order_number, create_time, price, status, type}]}}, newest first. */
    private JsonObject withdrawals(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        return reply("data", paged(mineList("withdrawals", user), page(call), true));
    }

    // ---- distribution earnings (the distributor's commission on its fans' orders)

    private static boolean today(JsonObject row) {
        return row.get("underOrder_time").getAsString().startsWith(now().substring(0, 10));
    }

    private static BigDecimal sum(JsonArray rows, String field) {
        BigDecimal s = BigDecimal.ZERO.setScale(2);
        for (JsonElement r : rows) s = s.add(money(r.getAsJsonObject(), field));
        return s;
    }

    /** The fans_earnings rows of a distributor; status "" all, today only when asked. */
    private JsonArray fansEarnings(String distributionId, String status, boolean todayOnly) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : wallet().getAsJsonArray("fans_earnings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("distribution_id").getAsString().equals(distributionId)
                    && (status.isEmpty() || r.get("status").getAsString().equals(status))
                    && (!todayOnly || today(r))) {
                rows.add(r);
            }
        }
        return rows;
    }

    /** {code, message, data{usable_money, close_pro, wait_pro, total_close_brokerage, today_close_pro, today_wait_pro, seven_data[{brokerage}]}}. */
    private JsonObject earningsView(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        String id = user.get("distribution_id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("usable_money", brokerage(user).get("usable").getAsString());
        data.addProperty("close_pro", sum(fansEarnings(id, "2", false), "brokerage").toPlainString());
        data.addProperty("wait_pro", sum(fansEarnings(id, "1", false), "brokerage").toPlainString());
        data.addProperty("total_close_brokerage", sum(fansEarnings(id, "", false), "brokerage").toPlainString());
        data.addProperty("today_close_pro", sum(fansEarnings(id, "2", true), "brokerage").toPlainString());
        data.addProperty("today_wait_pro", sum(fansEarnings(id, "1", true), "brokerage").toPlainString());
        JsonArray seven = new JsonArray();
        for (int day = 6; day >= 0; day--) {
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - day * 86400000L));
            BigDecimal s = BigDecimal.ZERO.setScale(2);
            for (JsonElement r : fansEarnings(id, "", false)) {
                if (r.getAsJsonObject().get("underOrder_time").getAsString().startsWith(date)) s = s.add(money(r.getAsJsonObject(), "brokerage"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("brokerage", s.toPlainString());
            seven.add(d);
        }
        data.add("seven_data", seven);
        return reply("data", data);
    }

    /** Rows grouped by month: [{date, subtotal_price, list[rows]}], months in the rows' order. */
    private static JsonArray byMonth(JsonArray rows, String priceField) {
        JsonArray months = new JsonArray();
        for (JsonElement e : rows) {
            String month = e.getAsJsonObject().get("underOrder_time").getAsString().substring(0, 7);
            JsonObject group = null;
            for (JsonElement m : months) {
                if (m.getAsJsonObject().get("date").getAsString().equals(month)) group = m.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("date", month);
                group.addProperty("subtotal_price", "0.00");
                group.add("list", new JsonArray());
                months.add(group);
            }
            group.getAsJsonArray("list").add(e);
            group.addProperty("subtotal_price", money(group, "subtotal_price").add(money(e.getAsJsonObject(), priceField)).toPlainString());
        }
        return months;
    }

    /**
     * date "1" today, a month "yyyy-MM" that month, else all time; order "2" settled, "1" unsettled. {code, message, data{total, per_page,
     * current_page, total_price, data[{date, subtotal_price, list[{status, goods_name, file, underOrder_time,
     * avatar, nickname, price, quantity, brokerage}]}]}}; come "1" (a team member's page) narrows to the fan whose
     * member_id comes as distribution_id, every status, order "2" most bought first, else newest first.
     */
    private JsonObject earningsDetails(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        String id = user.get("distribution_id").getAsString();
        boolean come = "1".equals(call.get("come"));
        JsonArray rows = fansEarnings(id, come ? "" : "2".equals(call.get("order")) ? "2" : "1", "1".equals(call.get("date")));
        if (call.get("date").matches("\\d{4}-\\d{2}")) {
            JsonArray month = new JsonArray();
            for (JsonElement r : rows) {
                if (r.getAsJsonObject().get("underOrder_time").getAsString().startsWith(call.get("date"))) month.add(r);
            }
            rows = month;
        }
        if (come) {
            java.util.List<JsonObject> fan = new java.util.ArrayList<>();
            for (JsonElement r : rows) {
                if (r.getAsJsonObject().get("member_id").getAsString().equals(call.get("distribution_id"))) fan.add(r.getAsJsonObject());
            }
            if ("2".equals(call.get("order"))) fan.sort((a, b) -> b.get("quantity").getAsInt() - a.get("quantity").getAsInt());
            else fan.sort((a, b) -> b.get("underOrder_time").getAsString().compareTo(a.get("underOrder_time").getAsString()));
            rows = new JsonArray();
            fan.forEach(rows::add);
        }
        JsonObject data = paged(byMonth(rows, "brokerage"), page(call), false);
        data.addProperty("total", rows.size());
        data.addProperty("total_price", sum(rows, "brokerage").toPlainString());
        return reply("data", data);
    }

    private JsonArray fansOf(String distributionId) {
        JsonArray fans = new JsonArray();
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (!"0".equals(distributionId) && e.getAsJsonObject().get("superior").getAsString().equals(distributionId)) {
                fans.add(e);
            }
        }
        return fans;
    }

    /**
     * The team of the signed-in member, or of the member member_id names: the members whose superior it is.
     * {code, message, list{count1 orders, count2 brokerage, count3 team size, count4 first level, count5 second
     * level, username, avatar}, data{total, per_page, current_page, data[{distribution_id, member_id, nickname,
     * avatar, recommend_time, order_num, total_brokerage}]}}.
     */
    private JsonObject fans(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject subject = user;
        if (!call.get("member_id").isEmpty()) {
            subject = null;
            for (JsonElement e : server.state.getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("member_id").getAsString().equals(call.get("member_id"))) subject = e.getAsJsonObject();
            }
            if (subject == null) return fail(1, "会员不存在");
        }
        String id = subject.get("distribution_id").getAsString();
        JsonArray fans = new JsonArray();
        int second = 0;
        JsonArray all = fansEarnings(id, "", false);
        for (JsonElement e : fansOf(id)) {
            JsonObject u = e.getAsJsonObject();
            second += fansOf(u.get("distribution_id").getAsString()).size();
            JsonObject fan = new JsonObject();
            fan.addProperty("distribution_id", u.get("distribution_id").getAsString());
            fan.addProperty("member_id", u.get("member_id").getAsString());
            fan.addProperty("nickname", u.get("nickname").getAsString());
            fan.addProperty("avatar", u.get("avatar").getAsString());
            fan.addProperty("recommend_time", u.has("recommend_time") ? u.get("recommend_time").getAsString() : "");
            JsonArray theirs = new JsonArray();
            for (JsonElement r : all) {
                if (r.getAsJsonObject().get("member_id").getAsString().equals(u.get("member_id").getAsString())) theirs.add(r);
            }
            fan.addProperty("order_num", String.valueOf(theirs.size()));
            fan.addProperty("total_brokerage", sum(theirs, "brokerage").toPlainString());
            fans.add(fan);
        }
        JsonObject top = new JsonObject();
        top.addProperty("count1", String.valueOf(all.size()));
        top.addProperty("count2", sum(all, "brokerage").toPlainString());
        top.addProperty("count3", String.valueOf(fans.size() + second));
        top.addProperty("count4", String.valueOf(fans.size()));
        top.addProperty("count5", String.valueOf(second));
        top.addProperty("count7", "0");
        top.addProperty("username", subject.get("nickname").getAsString());
        top.addProperty("avatar", subject.get("avatar").getAsString());
        JsonObject reply = reply("data", paged(fans, page(call), false));
        reply.add("list", top);
        return reply;
    }

    // ---- earnings of group (stype 1), team (2) and red packet (3) rewards

    private JsonArray earningRows(JsonObject user, String stype, boolean todayOnly) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : wallet().getAsJsonArray("earnings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("member_id").getAsString().equals(user.get("member_id").getAsString())
                    && (stype.isEmpty() || r.get("stype").getAsString().equals(stype))
                    && (!todayOnly || today(r))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private JsonObject countOf(JsonObject user, String stype) {
        JsonObject c = new JsonObject();
        c.addProperty("count", sum(earningRows(user, stype, false), "price").toPlainString());
        c.addProperty("today_count", sum(earningRows(user, stype, true), "price").toPlainString());
        return c;
    }

    // ---- agents: state.wallet.deputies[member id] = the member's applications {name, phone, province, area_id, grade, in_state, create_time}

    /** {code, message, result{in_state, state_msg}}: no in_state before the member applies; "0" while an application waits. */
    private JsonObject deputyState(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonArray mine = mineList("deputies", user);
        JsonObject result = new JsonObject();
        if (mine.size() > 0) {
            String state = mine.get(mine.size() - 1).getAsJsonObject().get("in_state").getAsString();
            result.addProperty("in_state", state);
            result.addProperty("state_msg", "0".equals(state) ? "您的入驻申请正在审核中" : "您已是代理商");
        }
        return reply("result", result);
    }

    /** {code, message}: an application for the region area_id; refused when a field is empty or the region has an agent. */
    private JsonObject settleIn(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        for (String field : new String[]{"name", "province", "area_id", "grade"}) {
            if (call.get(field).isEmpty()) return fail(1, "请填写完整的入驻信息");
        }
        for (java.util.Map.Entry<String, JsonElement> each : wallet().getAsJsonObject("deputies").entrySet()) {
            for (JsonElement e : each.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("area_id").getAsString().equals(call.get("area_id"))) return fail(1, "该地区已有代理申请");
            }
        }
        JsonObject application = new JsonObject();
        for (String field : new String[]{"name", "phone", "province", "area_id", "grade"}) {
            application.addProperty(field, call.get(field));
        }
        application.addProperty("in_state", "0");
        application.addProperty("create_time", now());
        mineList("deputies", user).add(application);
        return ok(new JsonObject());
    }

    /** {code, message, data{user{nickname, avatar, grade, province}, area_list[{area_name, area_id, profit, avatar, create_time, take_delivery, nickname, is_agent}]}}. */
    private JsonObject deputyIndex(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject who = new JsonObject();
        who.addProperty("nickname", user.get("nickname").getAsString());
        who.addProperty("avatar", user.get("avatar").getAsString());
        who.addProperty("grade", "");
        who.addProperty("province", "");
        JsonArray areas = new JsonArray();
        for (JsonElement e : mineList("deputies", user)) {
            JsonObject application = e.getAsJsonObject();
            boolean agent = "1".equals(application.get("in_state").getAsString());
            if (agent) {
                who.addProperty("grade", application.get("grade").getAsString());
                who.addProperty("province", application.get("province").getAsString());
            }
            JsonObject area = new JsonObject();
            area.addProperty("area_name", application.get("province").getAsString());
            area.addProperty("area_id", application.get("area_id").getAsString());
            area.addProperty("profit", application.has("profit") ? application.get("profit").getAsString() : "0.00");
            area.addProperty("avatar", user.get("avatar").getAsString());
            area.addProperty("create_time", application.get("create_time").getAsString());
            area.addProperty("take_delivery", application.has("take_delivery") ? application.get("take_delivery").getAsString() : "0");
            area.addProperty("nickname", application.get("name").getAsString());
            area.addProperty("is_agent", agent ? "2" : "1");
            areas.add(area);
        }
        JsonObject data = new JsonObject();
        data.add("user", who);
        data.add("area_list", areas);
        return reply("data", data);
    }

    /**
     * {code, message, data{profit, take_delivery, list{page of {area_name, profit, create_time, take_delivery}}}}: the
     * agent's profit rows (state.wallet.deputy_profits: member_id, area_name, profit, take_delivery, create_time), all
     * of them or today's.
     */
    private JsonObject deputyProfit(ShopServer.Call call, boolean today) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray rows = new JsonArray();
        BigDecimal profit = BigDecimal.ZERO;
        int delivered = 0;
        for (JsonElement e : wallet().getAsJsonArray("deputy_profits")) {
            JsonObject row = e.getAsJsonObject();
            if (!row.get("member_id").getAsString().equals(user.get("member_id").getAsString())) continue;
            if (today && !row.get("create_time").getAsString().startsWith(date)) continue;
            rows.add(row);
            profit = profit.add(money(row, "profit"));
            delivered += row.get("take_delivery").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("profit", profit.toPlainString());
        data.addProperty("take_delivery", String.valueOf(delivered));
        data.add("list", paged(rows, page(call), true));
        return reply("data", data);
    }

    /**
     * 邀请有礼: {code, message, invite_code, statistics{inviter, order, packet}, result[{nickname, title, price, date_time}]}:
     * the members bound to the user as superior, each earning the user state.wallet.invite_packet.
     */
    private JsonObject invitation(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        BigDecimal packet = money(wallet(), "invite_packet");
        JsonArray friends = new JsonArray();
        int orders = 0;
        String id = user.get("distribution_id").getAsString();
        for (JsonElement e : fansOf(id)) {
            JsonObject u = e.getAsJsonObject();
            JsonObject friend = new JsonObject();
            friend.addProperty("nickname", u.get("nickname").getAsString());
            friend.addProperty("title", "邀请注册");
            friend.addProperty("price", packet.toPlainString());
            friend.addProperty("date_time", u.has("recommend_time") ? u.get("recommend_time").getAsString() : "");
            friends.add(friend);
            if (server.state.has("orders")) {
                for (JsonElement o : server.state.getAsJsonArray("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (order.has("member_id") && order.get("member_id").getAsString().equals(u.get("member_id").getAsString())) orders++;
                }
            }
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("inviter", String.valueOf(friends.size()));
        statistics.addProperty("order", String.valueOf(orders));
        statistics.addProperty("packet", packet.multiply(new BigDecimal(friends.size())).toPlainString());
        JsonObject reply = reply("result", friends);
        reply.addProperty("invite_code", id);
        reply.add("statistics", statistics);
        return reply;
    }

    /** {code, message, result[{money, jlj, file}]}: the recharge amounts the shop offers (state.wallet.recharge_money). */
    private JsonObject rechargeAmounts(ShopServer.Call call) {
        JsonObject reply = ok(new JsonObject());
        reply.add("result", wallet().getAsJsonArray("recharge_money").deepCopy());
        return reply;
    }

    /** {code, message, result{count, today_count, pin{count, today_count}, tuan{..}, hong{..}}}. */
    private JsonObject earnings(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject result = countOf(user, "");
        result.add("pin", countOf(user, "1"));
        result.add("tuan", countOf(user, "2"));
        result.add("hong", countOf(user, "3"));
        return reply("result", result);
    }

    /** date "" all time, "today" today, else the month "yyyy-MM" it names. {code, message, data{total, per_page, current_page, last_page, data[{date, subtotal_price, list[row]}]}}. */
    private JsonObject earningsList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonArray rows = new JsonArray();
        boolean today = "today".equals(call.get("date"));
        for (JsonElement r : earningRows(user, call.get("stype"), today)) {
            if (today || r.getAsJsonObject().get("underOrder_time").getAsString().startsWith(call.get("date"))) rows.add(r);
        }
        return reply("data", paged(byMonth(rows, "price"), page(call), false));
    }

    // ---- becoming a distributor (endorser)

    /**
     * {code, message, data{type, title, condition, audit_status}}: the shop's rule; audit_status 1 for a
     * distributor, 0 while the member's application waits, 2 for a member who never applied.
     */
    private JsonObject rule(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject data = wallet().getAsJsonObject("rule").deepCopy();
        data.addProperty("audit_status", !"0".equals(user.get("distribution_id").getAsString()) ? 1 : user.has("application") ? 0 : 2);
        return reply("data", data);
    }

    /** The endorsement application form, kept on the member (users[].application) while it waits for review. */
    private JsonObject apply(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        if (!"0".equals(user.get("distribution_id").getAsString())) return fail(1, "您已经是代言人");
        if (user.has("application")) return fail(1, "您的申请正在审核中");
        // each field as the form must give it, and what the member is told when it does not
        String[][] fields = {{"real_name", ".+", "请输入真实姓名"}, {"sex", "[01]", "请选择性别"}, {"phone", "1\\d{10}", "请输入正确的手机号"},
                {"wechat_no", ".+", "请输入微信号"}, {"id_card", "\\d{17}[\\dXx]", "请输入正确的身份证号"}, {"address", ".+", "请输入详细地址"}};
        JsonObject application = new JsonObject();
        for (String[] field : fields) {
            String value = call.get(field[0]).trim();
            if (!value.matches(field[1])) return fail(1, field[2]);
            application.addProperty(field[0], value);
        }
        user.add("application", application);
        return fail(0, "提交成功，请等待审核");
    }

    /** A member who is no distributor yet becomes one, with its member id as distribution id. */
    private JsonObject becomeDistributor(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        if (!"0".equals(user.get("distribution_id").getAsString())) return fail(1, "您已经是代言人");
        user.addProperty("distribution_id", user.get("member_id").getAsString());
        return fail(0, "恭喜您成为代言人");
    }

    // ---- contribution

    private JsonObject contributionOf(JsonObject user) {
        JsonObject empty = new JsonObject();
        empty.addProperty("release", "0");
        empty.addProperty("use", "0");
        empty.add("records", new JsonArray());
        empty.add("sent", new JsonArray());
        empty.add("exchanges", new JsonArray());
        return mine("contribution", user, empty).getAsJsonObject();
    }

    /** {code, message, data{release, use, list{current_page, last_page, per_page, total, data[{goods_name, contribution_number, file, type, create_time, totals}]}}}. */
    private JsonObject contribution(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = contributionOf(user);
        JsonObject data = new JsonObject();
        data.addProperty("release", c.get("release").getAsString());
        data.addProperty("use", c.get("use").getAsString());
        data.add("list", paged(c.getAsJsonArray("records"), page(call), true));
        return reply("data", data);
    }

    /** {code, message, data{jrsf today's, ksf usable, ljsf all, list[{create_time, total}]}}. */
    private JsonObject contributionRecords(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = contributionOf(user);
        int today = 0;
        int all = 0;
        for (JsonElement e : c.getAsJsonArray("sent")) {
            int n = e.getAsJsonObject().get("total").getAsInt();
            all += n;
            if (e.getAsJsonObject().get("create_time").getAsString().startsWith(now().substring(0, 10))) today += n;
        }
        JsonObject data = new JsonObject();
        data.addProperty("jrsf", String.valueOf(today));
        data.addProperty("ksf", c.get("use").getAsString());
        data.addProperty("ljsf", String.valueOf(all));
        data.add("list", c.getAsJsonArray("sent").deepCopy());
        return reply("data", data);
    }

    /** {code, message, data{cardList[{id, dollar_name, dollar_price}], list{page of exchanges}, list_two{page of exchanges}}}. */
    private JsonObject exchangeList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = contributionOf(user);
        JsonObject data = new JsonObject();
        data.add("cardList", wallet().get("dollars").deepCopy());
        data.add("list", paged(c.getAsJsonArray("exchanges"), page(call), true));
        data.add("list_two", paged(c.getAsJsonArray("exchanges"), page(call), true));
        return reply("data", data);
    }

    /** Pays a card's dollar_price from the usable contribution and records the exchange. */
    private JsonObject exchange(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject dollar = null;
        for (JsonElement d : wallet().getAsJsonArray("dollars")) {
            if (d.getAsJsonObject().get("id").getAsString().equals(call.get("dollar_id"))) dollar = d.getAsJsonObject();
        }
        if (dollar == null) return fail(1, "请选择兑换的卡");
        JsonObject c = contributionOf(user);
        BigDecimal use = money(c, "use");
        BigDecimal price = money(dollar, "dollar_price");
        if (price.compareTo(use) > 0) return fail(1, "贡献值不足");
        c.addProperty("use", use.subtract(price).stripTrailingZeros().toPlainString());
        JsonObject row = new JsonObject();
        row.addProperty("order_number", "DH" + System.currentTimeMillis());
        row.addProperty("goods_name", dollar.get("dollar_name").getAsString());
        row.addProperty("dollar_price", dollar.get("dollar_price").getAsString());
        row.addProperty("type", "1");
        row.addProperty("file", "");
        row.addProperty("create_time", now());
        c.getAsJsonArray("exchanges").add(row);
        return fail(0, "兑换成功");
    }

    // ---- card market: members sell their cards (top currency) at a unit price; sold ones move the seller's balance

    private JsonObject currencyOf(JsonObject user) {
        JsonObject empty = new JsonObject();
        empty.addProperty("usable", 0);
        empty.addProperty("freeze", 0);
        return mine("top_currency", user, empty).getAsJsonObject();
    }

    /** {code, message, data{my_all_top_currency, my_usable_top_currency, my_freeze_top_currency, on_sale{page}, my_trade{page}}}. */
    private JsonObject myTrade(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = currencyOf(user);
        JsonArray onSale = new JsonArray();
        for (JsonElement t : wallet().getAsJsonArray("trades")) {
            JsonObject trade = t.getAsJsonObject();
            if (trade.get("member_id").getAsString().equals(user.get("member_id").getAsString()) && trade.get("wait_selling").getAsInt() > 0) {
                onSale.add(trade);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("my_all_top_currency", c.get("usable").getAsInt() + c.get("freeze").getAsInt());
        data.addProperty("my_usable_top_currency", c.get("usable").getAsInt());
        data.addProperty("my_freeze_top_currency", c.get("freeze").getAsInt());
        data.add("on_sale", paged(onSale, page(call), true));
        data.add("my_trade", paged(mineList("trade_records", user), page(call), true));
        return reply("data", data);
    }

    /** Takes the member's unsold cards of a listing off the market. */
    private JsonObject cancelTrade(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        for (JsonElement t : wallet().getAsJsonArray("trades")) {
            JsonObject trade = t.getAsJsonObject();
            if (trade.get("trade_id").getAsString().equals(call.get("trade_id"))
                    && trade.get("member_id").getAsString().equals(user.get("member_id").getAsString())) {
                int wait = trade.get("wait_selling").getAsInt();
                if (wait == 0) return fail(1, "该挂单已售完");
                JsonObject c = currencyOf(user);
                c.addProperty("freeze", c.get("freeze").getAsInt() - wait);
                c.addProperty("usable", c.get("usable").getAsInt() + wait);
                trade.addProperty("wait_selling", 0);
                return fail(0, "已撤销");
            }
        }
        return fail(1, "挂单不存在");
    }

    /** {code, message, data{default_selling_price, least_selling_count, unit_price_left, unit_price_right, member_info{top_currency, avatar}}}. */
    private JsonObject sellingView(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject data = wallet().getAsJsonObject("market").deepCopy();
        JsonObject info = new JsonObject();
        info.addProperty("top_currency", String.valueOf(currencyOf(user).get("usable").getAsInt()));
        info.addProperty("avatar", user.get("avatar").getAsString());
        data.add("member_info", info);
        return reply("data", data);
    }

    /**
     * Lists selling_count cards: type 1 at the default unit price (trade_price then is the whole amount), type 2
     * at trade_price a card, which must lie within the market's unit price bounds. A refusal has code -1, as the
     * selling screen checks.
     */
    private JsonObject sell(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject market = wallet().getAsJsonObject("market");
        int count;
        try {
            count = Integer.parseInt(call.get("selling_count"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count < market.get("least_selling_count").getAsInt()) return fail(-1, "出售数量不能少于" + market.get("least_selling_count").getAsString());
        JsonObject c = currencyOf(user);
        if (count > c.get("usable").getAsInt()) return fail(-1, "可出售数量不足");
        BigDecimal unit;
        if ("2".equals(call.get("type"))) {
            unit = money(call.get("trade_price"));
            if (unit == null || unit.compareTo(money(market, "unit_price_left")) < 0 || unit.compareTo(money(market, "unit_price_right")) > 0) {
                return fail(-1, "出售单价不在范围内");
            }
        } else {
            unit = money(market, "default_selling_price");
        }
        c.addProperty("usable", c.get("usable").getAsInt() - count);
        c.addProperty("freeze", c.get("freeze").getAsInt() + count);
        JsonArray trades = wallet().getAsJsonArray("trades");
        JsonObject trade = new JsonObject();
        trade.addProperty("trade_id", String.valueOf(trades.size() + 1));
        trade.addProperty("member_id", user.get("member_id").getAsString());
        trade.addProperty("original_trade_count", count);
        trade.addProperty("trade_count", count);
        trade.addProperty("wait_selling", count);
        trade.addProperty("already_selling", 0);
        trade.addProperty("trade_price", unit.setScale(2).toPlainString());
        trade.addProperty("profit", "0.00");
        trade.addProperty("create_time", now());
        trades.add(trade);
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(mineList("trade_records", user).size() + 1));
        record.addProperty("order_number", "JY" + System.currentTimeMillis());
        record.addProperty("type", "2");
        record.addProperty("goods_name", "抛售" + count + "张");
        record.addProperty("file", "");
        record.addProperty("number", String.valueOf(count));
        record.addProperty("create_time", now());
        record.addProperty("list_id", trade.get("trade_id").getAsString());
        record.addProperty("method", "抛售");
        record.addProperty("count", String.valueOf(count));
        record.addProperty("price", unit.setScale(2).toPlainString());
        record.addProperty("member_id", user.get("member_id").getAsString());
        mineList("trade_records", user).add(record);
        return fail(0, "挂单成功");
    }

    /** {code, message, data{current_page, last_page, per_page, total, data[{id, order_number, type, goods_name, file, number, create_time}]}}. */
    private JsonObject tradeRecords(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        return reply("data", paged(mineList("trade_records", user), page(call), true));
    }

    private JsonObject member(String memberId) {
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals(memberId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * {code, message, data{member_info{avatar, top_currency}, trade{start_time, end_time}, trade_list{page of
     * {trade_id, member_id, nickname, avatar, trade_price, trade_count}}, total_count, remain_count, selling_price}}:
     * the listings with cards left, sort 1 cheapest first, 2 most cards first.
     */
    private JsonObject market(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        JsonObject market = wallet().getAsJsonObject("market");
        java.util.List<JsonObject> open = new java.util.ArrayList<>();
        int total = 0;
        int remain = 0;
        for (JsonElement t : wallet().getAsJsonArray("trades")) {
            JsonObject trade = t.getAsJsonObject();
            total += trade.get("original_trade_count").getAsInt();
            remain += trade.get("wait_selling").getAsInt();
            if (trade.get("wait_selling").getAsInt() == 0) continue;
            JsonObject seller = member(trade.get("member_id").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("trade_id", trade.get("trade_id").getAsString());
            row.addProperty("member_id", trade.get("member_id").getAsString());
            row.addProperty("nickname", seller.get("nickname").getAsString());
            row.addProperty("avatar", seller.get("avatar").getAsString());
            row.addProperty("trade_price", trade.get("trade_price").getAsString());
            row.addProperty("trade_count", trade.get("wait_selling").getAsString());
            open.add(row);
        }
        if ("2".equals(call.get("sort"))) {
            open.sort((a, b) -> b.get("trade_count").getAsInt() - a.get("trade_count").getAsInt());
        } else {
            open.sort((a, b) -> money(a, "trade_price").compareTo(money(b, "trade_price")));
        }
        JsonArray rows = new JsonArray();
        open.forEach(rows::add);
        JsonObject info = new JsonObject();
        info.addProperty("avatar", user.get("avatar").getAsString());
        info.addProperty("top_currency", currencyOf(user).get("usable").getAsInt());
        JsonObject hours = new JsonObject();
        hours.addProperty("start_time", market.get("start_time").getAsString());
        hours.addProperty("end_time", market.get("end_time").getAsString());
        JsonObject data = new JsonObject();
        data.add("member_info", info);
        data.add("trade", hours);
        data.add("trade_list", paged(rows, page(call), false));
        data.addProperty("total_count", String.valueOf(total));
        data.addProperty("remain_count", String.valueOf(remain));
        data.addProperty("selling_price", market.get("default_selling_price").getAsString());
        return reply("data", data);
    }

    /** {code, message, result{trade_order_id, order_number, total_price, has_pay_password}}: an unpaid order for trade_count cards of another member's listing. */
    private JsonObject confirmTrade(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(1, "请先登录");
        int count;
        try {
            count = Integer.parseInt(call.get("trade_count"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        for (JsonElement t : wallet().getAsJsonArray("trades")) {
            JsonObject trade = t.getAsJsonObject();
            if (!trade.get("trade_id").getAsString().equals(call.get("trade_id"))) continue;
            if (trade.get("member_id").getAsString().equals(user.get("member_id").getAsString())) return fail(1, "不能购买自己的挂单");
            if (count <= 0 || count > trade.get("wait_selling").getAsInt()) return fail(1, "购买数量不正确");
            if (!wallet().has("trade_orders")) wallet().add("trade_orders", new JsonArray());
            JsonArray orders = wallet().getAsJsonArray("trade_orders");
            JsonObject order = new JsonObject();
            order.addProperty("trade_order_id", String.valueOf(orders.size() + 1));
            order.addProperty("order_number", "HQ" + System.currentTimeMillis() + orders.size());
            order.addProperty("trade_id", trade.get("trade_id").getAsString());
            order.addProperty("member_id", user.get("member_id").getAsString());
            order.addProperty("count", count);
            order.addProperty("total_price", money(trade, "trade_price").multiply(new BigDecimal(count)).setScale(2).toPlainString());
            order.addProperty("status", "0");
            orders.add(order);
            JsonObject result = new JsonObject();
            for (String field : new String[]{"trade_order_id", "order_number", "total_price"}) {
                result.addProperty(field, order.get(field).getAsString());
            }
            result.addProperty("has_pay_password", user.get("pay_password").getAsString().isEmpty() ? "0" : "1");
            JsonObject reply = reply("result", result);
            reply.addProperty("message", "下单成功");
            return reply;
        }
        return fail(1, "挂单不存在");
    }

    /** {code, message}: pays a card market order from the balance; the cards move to the buyer, the money to the seller. */
    private JsonObject payTrade(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) return fail(-1, "请先登录");
        JsonObject order = null;
        for (JsonElement o : wallet().has("trade_orders") ? wallet().getAsJsonArray("trade_orders") : new JsonArray()) {
            if (o.getAsJsonObject().get("order_number").getAsString().equals(call.get("out_trade_no"))) order = o.getAsJsonObject();
        }
        if (order == null || !order.get("member_id").getAsString().equals(user.get("member_id").getAsString())) return fail(-1, "订单不存在");
        if (!"0".equals(order.get("status").getAsString())) return fail(-1, "订单已支付");
        if (user.get("pay_password").getAsString().isEmpty()) return fail(-2, "请先设置支付密码");
        if (!user.get("pay_password").getAsString().equals(call.get("pay_password"))) return fail(-3, "支付密码错误");
        BigDecimal total = money(order, "total_price");
        BigDecimal balance = money(user, "balance");
        if (balance.compareTo(total) < 0) return fail(-4, "余额不足");
        JsonObject trade = null;
        for (JsonElement t : wallet().getAsJsonArray("trades")) {
            if (t.getAsJsonObject().get("trade_id").getAsString().equals(order.get("trade_id").getAsString())) trade = t.getAsJsonObject();
        }
        int count = order.get("count").getAsInt();
        if (trade.get("wait_selling").getAsInt() < count) return fail(-1, "剩余数量不足");
        JsonObject seller = member(trade.get("member_id").getAsString());
        user.addProperty("balance", balance.subtract(total).toPlainString());
        seller.addProperty("balance", money(seller, "balance").add(total).toPlainString());
        trade.addProperty("wait_selling", trade.get("wait_selling").getAsInt() - count);
        trade.addProperty("already_selling", trade.get("already_selling").getAsInt() + count);
        trade.addProperty("profit", money(trade, "profit").add(total).toPlainString());
        JsonObject sold = currencyOf(seller);
        sold.addProperty("freeze", sold.get("freeze").getAsInt() - count);
        JsonObject bought = currencyOf(user);
        bought.addProperty("usable", bought.get("usable").getAsInt() + count);
        order.addProperty("status", "1");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(mineList("trade_records", user).size() + 1));
        record.addProperty("order_number", order.get("order_number").getAsString());
        record.addProperty("type", "1");
        record.addProperty("goods_name", "购买" + count + "张");
        record.addProperty("file", "");
        record.addProperty("number", String.valueOf(count));
        record.addProperty("create_time", now());
        record.addProperty("list_id", trade.get("trade_id").getAsString());
        record.addProperty("method", "购买");
        record.addProperty("count", String.valueOf(count));
        record.addProperty("price", trade.get("trade_price").getAsString());
        record.addProperty("member_id", user.get("member_id").getAsString());
        mineList("trade_records", user).add(record);
        return fail(0, "支付成功");
    }
}
