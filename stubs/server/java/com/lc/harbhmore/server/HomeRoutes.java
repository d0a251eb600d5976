// Part of the shop server stand-in: the home page, its red-packet rain, cart badge, cities, search, ranking, brands and the new-user gift pack.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;
import static com.lc.harbhmore.server.ShopServer.str;

/**
 * Seeded from shop-data.json's "home": the page's sections (banner, nav, hot_list, pin, pinz, adv_list,
 * class_list), cities, hot words, brands, the red-packet rain and the new-user gift pack; its goods
 * (recommended, popular, of a class, searched, ranked, of a brand) are the shop catalogue's (state.goods, as
 * goods/view and the cart read them), each with its home flags (goods_classify_id, brand_id, is_recommend...).
 * A user's red packets, coupons and gift state are kept on the user (red_packets, coupons, new_gift: "" none
 * yet, "closed" popup closed, "got" claimed); the home page hands on in_state, the state of the member's
 * latest store application (SettingRoutes').
 */
public class HomeRoutes {

    private final ShopServer server;

    public HomeRoutes(ShopServer server) {
        this.server = server;
        server.route("index/index", this::index);
        server.route("contribution/hongyu", this::rain);
        server.route("contribution/hongtrace", this::openPacket);
        server.route("cart/number", this::cartNumber);
        server.route("login_cart/number", this::guestCartNumber);
        server.route("goods/tagClickLog", this::tagClick);
        server.route("share/jumpSign", this::endorsementJump);
        server.route("index/coupon_list", this::giftPack);
        server.route("index/get_coupon", this::claimGiftPack);
        server.route("index/setGiftClose", this::closeGift);
        server.route("area/index", this::cities);
        server.route("search/hot", this::hotWords);
        server.route("goods/index", this::search);
        server.route("home/goods_ranking", this::ranking);
        server.route("home/brand_list", this::brands);
        // The seed gives the rain's start as seconds from now.
        JsonObject rain = home().getAsJsonObject("rain");
        rain.addProperty("start", System.currentTimeMillis() / 1000 + rain.get("starts_in").getAsLong());
    }

    private JsonObject home() {
        return server.state.getAsJsonObject("home");
    }

    private JsonArray goods() {
        return server.state.getAsJsonArray("goods");
    }

    /** A catalogue goods as the home lists read it: with its store's name, its stock, its specs and whether its limit runs. */
    private JsonObject row(JsonObject goods) {
        JsonObject row = goods.deepCopy();
        String storeName = "";
        for (JsonElement store : server.state.getAsJsonArray("stores")) {
            if (str(store.getAsJsonObject(), "store_id").equals(str(goods, "store_id"))) {
                storeName = str(store.getAsJsonObject(), "store_name");
            }
        }
        row.addProperty("store_name", storeName);
        row.addProperty("goods_number", String.valueOf(GoodsRoutes.stock(goods)));
        row.add("attribute_list", GoodsRoutes.attributes(goods));
        row.addProperty("is_limit", GoodsRoutes.limitLeft(goods) > 0 ? "1" : "0");
        row.addProperty("limit_state", str(row, "is_limit"));
        return row;
    }

    private static JsonArray list(JsonObject o, String field) {
        if (!o.has(field)) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    /** The lines of a cart: the member's, or "guest" for whoever is not signed in. */
    private JsonArray cart(String member) {
        if (!server.state.has("carts")) {
            server.state.add("carts", new JsonObject());
        }
        return list(server.state.getAsJsonObject("carts"), member);
    }

    private static int count(JsonArray cart) {
        int n = 0;
        for (JsonElement line : cart) {
            n += line.getAsJsonObject().get("number").getAsInt();
        }
        return n;
    }

    /**
     * The home page, read by conn.HomeIndex (and HomeConnPost for data.popularity): sections from the seed,
     * each class_list entry with the goods of its class, recommend_list and popularity from the goods,
     * info.cart_number from the caller's cart, set.popup_adv_status "1" while the new-user gift pack is neither
     * claimed nor its popup closed.
     */
    private JsonObject index(ShopServer.Call call) {
        JsonObject user = server.user(call);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"banner", "nav", "hot_list", "pin", "pinz", "new_dui", "adv_list", "class_list"}) {
            data.add(key, home().get(key).deepCopy());
        }
        for (JsonElement each : data.getAsJsonArray("class_list")) {
            JsonArray list = new JsonArray();
            for (JsonElement g : goods()) {
                if (str(g.getAsJsonObject(), "goods_classify_id").equals(str(each.getAsJsonObject(), "goods_classify_id"))) {
                    list.add(row(g.getAsJsonObject()));
                }
            }
            each.getAsJsonObject().add("goods_list", list);
        }
        JsonArray popularity = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (JsonElement each : goods()) {
            JsonObject g = each.getAsJsonObject();
            if ("1".equals(str(g, "is_recommend"))) {
                recommend.add(row(g));
            }
            if ("1".equals(str(g, "is_popular"))) {
                JsonObject popular = row(g);
                popular.addProperty("title", str(g, "goods_name"));
                popularity.add(popular);
            }
        }
        data.add("recommend_list", recommend);
        data.add("popularity", popularity);
        JsonObject info = new JsonObject();
        info.addProperty("in_state", SettingRoutes.storeState(server, user));
        info.addProperty("cart_number", count(cart(user == null ? "guest" : str(user, "member_id"))));
        info.addProperty("discount", 0);
        data.add("info", info);
        JsonObject set = new JsonObject();
        set.addProperty("popup_adv_status", user != null && !str(user, "new_gift").isEmpty() ? "0" : "1");
        set.addProperty("popup_adv_img", "");
        data.add("set", set);
        data.addProperty("parameter", user == null ? "" : str(user, "member_id"));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /**
     * The next red-packet rain, read by conn.ContributionHongyuPost: data = seconds until it starts, num =
     * rounds left after it, time_long = seconds it lasts; code 1 when none is set.
     */
    private JsonObject rain(ShopServer.Call call) {
        JsonObject rain = home().getAsJsonObject("rain");
        if (rain == null || rain.get("rounds").getAsInt() <= 0) {
            return fail(1, "暂无红包雨");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject reply = new JsonObject();
        reply.addProperty("data", Math.max(0, rain.get("start").getAsLong() - now));
        reply.addProperty("num", rain.get("rounds").getAsInt() - 1);
        reply.addProperty("time_long", rain.get("time_long").getAsLong());
        return ok(reply);
    }

    /**
     * Opens one packet of the running rain for the signed-in user, read by conn.ContributionHongtracePost:
     * data{red_packet_id, store_name, price, store_id}; the packet goes to the user's red_packets. Code 300 when
     * not signed in, no rain is running or the user has opened this round's packet.
     */
    private JsonObject openPacket(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(300, "请先登录");
        }
        JsonObject rain = home().getAsJsonObject("rain");
        long now = System.currentTimeMillis() / 1000;
        if (rain == null || rain.get("rounds").getAsInt() <= 0 || now < rain.get("start").getAsLong()
                || now > rain.get("start").getAsLong() + rain.get("time_long").getAsLong()) {
            return fail(300, "红包雨未开始");
        }
        JsonArray mine = list(user, "red_packets");
        for (JsonElement each : mine) {
            if (str(each.getAsJsonObject(), "rain").equals(str(rain, "id"))) {
                return fail(300, "您已领取过本轮红包");
            }
        }
        JsonArray pool = rain.getAsJsonArray("packets");
        JsonObject packet = pool.get(mine.size() % pool.size()).getAsJsonObject().deepCopy();
        packet.addProperty("red_packet_id", String.valueOf(mine.size() + 1));
        packet.addProperty("rain", str(rain, "id"));
        mine.add(packet);
        JsonObject reply = new JsonObject();
        reply.add("data", packet);
        return ok(reply);
    }

    /** The signed-in user's cart badge, read by conn.LoginCarNumberPost: data.number. */
    private JsonObject cartNumber(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("number", count(cart(str(user, "member_id"))));
        reply.add("data", data);
        return ok(reply);
    }

    /** The badge of the cart of whoever is not signed in, read by conn.NoLoginCarNumberPost: data.number. */
    private JsonObject guestCartNumber(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("number", count(cart("guest")));
        reply.add("data", data);
        return ok(reply);
    }

    /** Counts a tap on a goods' tag (tag_bind_goods_id) in home.tag_clicks. */
    private JsonObject tagClick(ShopServer.Call call) {
        String id = call.get("tag_bind_goods_id");
        if (id.isEmpty()) {
            return fail(1, "标签不存在");
        }
        JsonObject clicks = home().has("tag_clicks") ? home().getAsJsonObject("tag_clicks") : new JsonObject();
        home().add("tag_clicks", clicks);
        clicks.addProperty(id, (clicks.has(id) ? clicks.get(id).getAsInt() : 0) + 1);
        return ok(new JsonObject());
    }

    /**
     * Where the endorsement tile leads, read by conn.DistributionShareJumpPost: data{is_open, app_click}; the
     * user's endorsement state (see endorsement).
     */
    private JsonObject endorsementJump(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_open", "1");
        data.addProperty("path", "");
        data.addProperty("wap_click", "");
        data.addProperty("app_click", endorsement(user));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return ok(reply);
    }

    /**
     * A user's endorsement state: the "endorsement" field (appointSpeaker...) when set, else speaker for a
     * distributor, UnderReview while the member's application waits and form (never applied) for the others.
     */
    static String endorsement(JsonObject user) {
        String state = str(user, "endorsement");
        return !state.isEmpty() ? state : !"0".equals(str(user, "distribution_id")) ? "speaker" : user.has("application") ? "UnderReview" : "form";
    }

    /**
     * The new-user gift pack, read by conn.NewPeopleCouponPost: money (their total) and list[{coupon_id,
     * title, actual_price, full_price}]; the list is empty once the signed-in user has claimed it.
     */
    private JsonObject giftPack(ShopServer.Call call) {
        JsonObject user = server.user(call);
        JsonObject reply = new JsonObject();
        JsonArray coupons = new JsonArray();
        double money = 0;
        if (user == null || !"got".equals(str(user, "new_gift"))) {
            for (JsonElement each : home().getAsJsonArray("new_people_coupons")) {
                coupons.add(each.deepCopy());
                money += each.getAsJsonObject().get("actual_price").getAsDouble();
            }
        }
        reply.addProperty("money", String.format("%.2f", money));
        reply.add("list", coupons);
        return ok(reply);
    }

    /** Claims the gift pack once (conn.GetNewCouponPost): its coupons join the user's coupons. */
    private JsonObject claimGiftPack(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        if ("got".equals(str(user, "new_gift"))) {
            return fail(1, "您已领取过新人大礼包");
        }
        JsonArray mine = list(user, "coupons");
        for (JsonElement each : home().getAsJsonArray("new_people_coupons")) {
            mine.add(each.deepCopy());
        }
        user.addProperty("new_gift", "got");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "领取成功");
        return reply;
    }

    /** The signed-in user closed the new-user popup (conn.GifClosePost): it is not shown again. */
    private JsonObject closeGift(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        if (str(user, "new_gift").isEmpty()) {
            user.addProperty("new_gift", "closed");
        }
        return ok(new JsonObject());
    }

    /** Cities for conn.CityChooseGet: hot[{area_name}], result[{initials, list[{area_name}]}]. */
    private JsonObject cities(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("hot", home().get("hot_cities").deepCopy());
        reply.add("result", home().get("cities").deepCopy());
        return ok(reply);
    }

    /** Hot search words for conn.HotSearchPost: result["word", ..]. */
    private JsonObject hotWords(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", home().get("hot_words").deepCopy());
        return ok(reply);
    }

    /**
     * Goods search for conn.GoodSearchPost: the goods whose name holds every word of goods_name and, when
     * goods_classify_id is given, of that class or brand (the seed keeps brand ids apart from class ids):
     * result{total, current_page, last_page, data[goods]}.
     */
    private JsonObject search(ShopServer.Call call) {
        String[] words = call.get("goods_name").trim().split("\\s+");
        String classify = call.get("goods_classify_id");
        JsonArray found = new JsonArray();
        for (JsonElement each : goods()) {
            JsonObject g = each.getAsJsonObject();
            boolean match = classify.isEmpty() || classify.equals(str(g, "goods_classify_id"))
                    || classify.equals(str(g, "brand_id"));
            for (String word : words) {
                match &= str(g, "goods_name").contains(word);
            }
            if (match) {
                found.add(row(g));
            }
        }
        return ok(page(found));
    }

    /** Goods by sales, most first, for conn.GoodRankingPost: result{total, current_page, last_page, data}. */
    private JsonObject ranking(ShopServer.Call call) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement each : goods()) {
            sorted.add(each.getAsJsonObject());
        }
        sorted.sort((a, b) -> Integer.parseInt(str(b, "sales_volume")) - Integer.parseInt(str(a, "sales_volume")));
        JsonArray data = new JsonArray();
        for (JsonObject g : sorted) {
            data.add(row(g));
        }
        return ok(page(data));
    }

    private static JsonObject page(JsonArray data) {
        JsonObject result = new JsonObject();
        result.addProperty("total", data.size());
        result.addProperty("current_page", 1);
        result.addProperty("last_page", 1);
        result.add("data", data);
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    /** Brands for conn.BrandListPost: result[{id, name, thump}]. */
    private JsonObject brands(ShopServer.Call call) {
        JsonObject reply = new JsonObject();
        reply.add("result", home().get("brands").deepCopy());
        return ok(reply);
    }
}
