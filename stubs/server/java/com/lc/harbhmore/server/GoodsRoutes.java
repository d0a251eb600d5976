// Part of the shop server stand-in: goods, specs, carts, stores, favourites, browsing history and articles.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;
import static com.lc.harbhmore.server.ShopServer.str;

/**
 * Goods (state.goods, each with its specs in products: products_id, goods_attr "value,value", price, stock) and
 * stores (state.stores). Carts live in state.carts as AccountRoutes keeps them: member id -> lines, "guest" for
 * whoever is not signed in; a line: cart_id, store_id, goods_id, goods_name, file, products_id, attr, goods_attr,
 * number. Favourite goods and stores, browsing records and collected articles are kept per member id. A bargain
 * goods (is_bargain "1") comes down as far as its cut_price; a limited-time goods (is_limit "1") sells at its
 * time_limit_price until its limit_end (epoch seconds).
 */
public class GoodsRoutes {

    private final ShopServer server;
    private int nextId = 1000;

    public GoodsRoutes(ShopServer server) {
        this.server = server;
        server.route("goods/view", this::goodsView);
        server.route("goods/attr_find", this::attrFind);
        server.route("cart/create", call -> addCar(call, true));
        server.route("login_cart/create", call -> addCar(call, false));
        server.route("cart/index", call -> carList(call, true));
        server.route("login_cart/index", call -> carList(call, false));
        server.route("cart/add_number", call -> changeNumber(call, true, 1));
        server.route("login_cart/add_number", call -> changeNumber(call, false, 1));
        server.route("cart/reduce_number", call -> changeNumber(call, true, -1));
        server.route("login_cart/reduce_number", call -> changeNumber(call, false, -1));
        server.route("cart/delete", call -> deleteLine(call, true));
        server.route("login_cart/delete", call -> deleteLine(call, false));
        server.route("goods/collect_goods", this::collectGoods);
        server.route("goods/view_collect_goods_delete", call -> remove(call, "collect_goods", "goods_id", call.get("goods_id")));
        server.route("goods/collect_goods_list", this::collectGoodsList);
        server.route("goods/collect_goods_delete", this::collectGoodsDelete);
        server.route("store/collect_store_list", this::collectStoreList);
        server.route("store/collect_store_delete", this::collectStoreDelete);
        server.route("store/head", this::storeHead);
        server.route("store/collect_store", this::collectStore);
        server.route("store/view_collect_store_delete", call -> remove(call, "collect_stores", "store_id", call.get("store_id")));
        server.route("store/new_product_list", call -> storeGoods(call, true));
        server.route("record_goods/index", this::browseRecords);
        server.route("record_goods/delete", this::browseRecordsDelete);
        server.route("home/article_list", this::articleList);
        server.route("home/collect_article_delete", this::articleDelete);
        server.route("home/hot_view", this::hotView);
        server.route("store/platform_classify", this::storeClassify);
        server.route("store/goods_list", call -> storeGoods(call, false));
    }

    private JsonArray array(String key) {
        return server.state.getAsJsonArray(key);
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonElement each : array(key)) {
            if (str(each.getAsJsonObject(), field).equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's list under state[key] (created empty). */
    private JsonArray mine(String key, JsonObject user) {
        return mine(key, user.get("member_id").getAsString());
    }

    private JsonArray mine(String key, String owner) {
        if (!server.state.has(key)) {
            server.state.add(key, new JsonObject());
        }
        JsonObject all = server.state.getAsJsonObject(key);
        if (!all.has(owner)) {
            all.add(owner, new JsonArray());
        }
        return all.getAsJsonArray(owner);
    }

    /** A page of the list: {total, per_page, current_page, last_page, data}. */
    private static JsonObject page(JsonArray rows, String page) {
        int perPage = 10;
        int current = page.isEmpty() ? 1 : Integer.parseInt(page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(rows.size(), current * perPage); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", rows.size());
        result.addProperty("per_page", perPage);
        result.addProperty("current_page", current);
        result.addProperty("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        result.add("data", data);
        return result;
    }

    /** A goods as the lists show it (favourites, browsing records). */
    private JsonObject goodsRow(JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "store_id", "shop_price", "file", "cart_file"}) {
            row.addProperty(key, str(goods, key));
        }
        row.addProperty("goods_number", String.valueOf(stock(goods)));
        row.addProperty("is_group", "0");
        row.addProperty("is_bargain", "1".equals(str(goods, "is_bargain")) ? "1" : "0");
        row.addProperty("is_limit", limitLeft(goods) > 0 ? "1" : "0");
        row.addProperty("time_limit_price", str(goods, "time_limit_price"));
        row.addProperty("group_price", "");
        row.addProperty("cut_price", str(goods, "cut_price"));
        row.addProperty("group_num", "");
        row.addProperty("is_vip", "N");
        row.addProperty("is_putaway", "1");
        row.addProperty("is_invalid", "0");
        row.addProperty("contribution", "0");
        row.add("attribute_list", attributes(goods));
        return row;
    }

    /** The seconds a limited-time goods' limit runs yet; 0 for other goods and once it has ended. */
    static long limitLeft(JsonObject goods) {
        return "1".equals(str(goods, "is_limit")) ? Math.max(0, goods.get("limit_end").getAsLong() - System.currentTimeMillis() / 1000) : 0;
    }

    static int stock(JsonObject goods) {
        int stock = 0;
        for (JsonElement each : goods.getAsJsonArray("products")) {
            stock += each.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    /** [{attr_id, attr_name, goods_attr: [{attr_id, attr_value, goods_attr_id}]}]. */
    static JsonArray attributes(JsonObject goods) {
        JsonArray list = new JsonArray();
        for (JsonElement each : goods.getAsJsonArray("attr")) {
            JsonObject attr = each.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("attr_id", str(attr, "attr_id"));
            out.addProperty("attr_name", str(attr, "attr_name"));
            JsonArray values = new JsonArray();
            int n = 0;
            for (JsonElement value : attr.getAsJsonArray("values")) {
                JsonObject v = new JsonObject();
                v.addProperty("attr_id", str(attr, "attr_id"));
                v.addProperty("attr_value", value.getAsString());
                v.addProperty("goods_attr_id", str(attr, "attr_id") + "_" + (++n));
                values.add(v);
            }
            out.add("goods_attr", values);
            list.add(out);
        }
        return list;
    }

    private static JsonObject product(JsonObject goods, String key, String value) {
        for (JsonElement each : goods.getAsJsonArray("products")) {
            if (str(each.getAsJsonObject(), key).equals(value)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** 商品详情; a signed-in viewer's browsing record of today is written (once a goods a day). */
    private JsonObject goodsView(ShopServer.Call call) {
        JsonObject goods = find("goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject result = goodsRow(goods);
        JsonObject group = find("group_goods", "goods_id", str(goods, "goods_id"));
        if (group != null) {
            result.addProperty("is_group", "1");
            result.addProperty("group_price", str(group, "group_price"));
            result.addProperty("group_num", str(group, "group_num"));
            result.add("group", runningGroup(group));
        }
        result.addProperty("cut_success_num", GroupRoutes.cutSuccesses(array("bargains"), str(goods, "goods_id")));
        result.addProperty("limit_sales_volume", str(goods, "limit_sales_volume"));
        result.addProperty("continue_time", "1".equals(str(goods, "is_bargain")) ? GroupRoutes.BARGAIN_SECONDS : limitLeft(goods));
        JsonObject store = find("stores", "store_id", str(goods, "store_id"));
        result.addProperty("store_name", store == null ? "" : str(store, "store_name"));
        result.addProperty("province", store == null ? "" : str(store, "province"));
        result.addProperty("city", store == null ? "" : str(store, "city"));
        result.addProperty("market_price", str(goods, "market_price"));
        result.addProperty("sales_volume", str(goods, "sales_volume"));
        result.addProperty("goods_introduce", str(goods, "goods_introduce"));
        result.add("multiple_file", goods.getAsJsonArray("multiple_file"));
        result.addProperty("video", str(goods, "video"));
        result.add("attr", result.remove("attribute_list"));
        JsonObject user = server.user(call);
        String collect = "0";
        if (user != null) {
            for (JsonElement each : mine("collect_goods", user)) {
                if (str(each.getAsJsonObject(), "goods_id").equals(str(goods, "goods_id"))) {
                    collect = "1";
                }
            }
            JsonArray records = mine("browse_records", user);
            String today = LocalDate.now().toString();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (str(record, "goods_id").equals(str(goods, "goods_id")) && str(record, "date").equals(today)) {
                    records.remove(i);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("goods_id", str(goods, "goods_id"));
            record.addProperty("date", today);
            JsonArray fresh = new JsonArray();
            fresh.add(record);
            fresh.addAll(records);
            server.state.getAsJsonObject("browse_records").add(user.get("member_id").getAsString(), fresh);
        }
        result.addProperty("collect", collect);
        result.addProperty("balance", user == null ? "0.00" : str(user, "balance"));
        result.addProperty("max", stock(goods));
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    /**
     * A group goods' running group as its details show it: group_type, reward_num, group_activity_id, its seconds
     * left (count_down), its members' avatars (canUser) and their number (pin_num).
     */
    private JsonObject runningGroup(JsonObject groupGoods) {
        JsonObject out = new JsonObject();
        out.addProperty("group_type", str(groupGoods, "group_type"));
        out.addProperty("reward_num", str(groupGoods, "reward_num"));
        JsonArray canUser = new JsonArray();
        for (JsonElement each : array("groups")) {
            JsonObject group = each.getAsJsonObject();
            if (str(group, "goods_id").equals(str(groupGoods, "goods_id")) && "1".equals(str(group, "status"))) {
                out.addProperty("group_activity_id", str(group, "group_activity_id"));
                out.addProperty("count_down", Math.max(0, group.get("end_time").getAsLong() - System.currentTimeMillis() / 1000));
                for (JsonElement member : group.getAsJsonArray("members")) {
                    JsonObject avatar = new JsonObject();
                    avatar.addProperty("avatar", str(find("users", "member_id", str(member.getAsJsonObject(), "member_id")), "avatar"));
                    canUser.add(avatar);
                }
                break;
            }
        }
        out.add("canUser", canUser);
        out.addProperty("pin_num", canUser.size());
        return out;
    }

    /**
     * The spec of a goods whose values are goods_attr ("红,L"): its price, stock and products_id; asked as a bargain
     * (type "3"), its cut price; as a limited-time goods (type "4") while the limit runs, its limit price.
     */
    private JsonObject attrFind(ShopServer.Call call) {
        JsonObject goods = find("goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject product = product(goods, "goods_attr", call.get("goods_attr"));
        if (product == null) {
            return fail(1, "该规格不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("attr_shop_price", str(product, "price"));
        result.addProperty("attr_group_price", "");
        result.addProperty("attr_cut_price", "3".equals(call.get("type")) ? str(goods, "cut_price") : "");
        result.addProperty("attr_time_limit_price", "4".equals(call.get("type")) && limitLeft(goods) > 0 ? str(goods, "time_limit_price") : "");
        result.addProperty("attr_goods_number", product.get("stock").getAsInt());
        result.addProperty("attr_file", str(goods, "cart_file"));
        result.addProperty("attr_file_img", str(goods, "file"));
        result.addProperty("products_id", str(product, "products_id"));
        result.addProperty("is_vip", "N");
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        reply.addProperty("discount", 0);
        return reply;
    }

    /** The cart the call works on: the signed-in member's (null when the token names none) or the guest's. */
    private JsonArray cart(ShopServer.Call call, boolean login) {
        if (!login) {
            return mine("carts", "guest");
        }
        JsonObject user = server.user(call);
        return user == null ? null : mine("carts", user);
    }

    /** A goods into the cart: a goods with specs needs one (products_id); its stock bounds the number. */
    private JsonObject addCar(ShopServer.Call call, boolean login) {
        JsonArray cart = cart(call, login);
        if (cart == null) {
            return fail(-1, "请先登录");
        }
        JsonObject goods = find("goods", "goods_id", call.get("goods_id"));
        if (goods == null) {
            return fail(1, "商品不存在");
        }
        JsonObject product = call.get("products_id").isEmpty() && goods.getAsJsonArray("attr").size() == 0
                ? goods.getAsJsonArray("products").get(0).getAsJsonObject()
                : product(goods, "products_id", call.get("products_id"));
        if (product == null) {
            return fail(1, "请选择属性");
        }
        int number = call.get("number").isEmpty() ? 0 : Integer.parseInt(call.get("number"));
        if (number < 1) {
            return fail(1, "请选择数量");
        }
        JsonObject line = null;
        for (JsonElement each : cart) {
            if (str(each.getAsJsonObject(), "products_id").equals(str(product, "products_id"))) {
                line = each.getAsJsonObject();
            }
        }
        int have = line == null ? 0 : line.get("number").getAsInt();
        if (have + number > product.get("stock").getAsInt()) {
            return fail(1, "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cart_id", String.valueOf(++nextId));
            line.addProperty("store_id", str(goods, "store_id"));
            line.addProperty("goods_id", str(goods, "goods_id"));
            line.addProperty("goods_name", str(goods, "goods_name"));
            line.addProperty("file", call.get("file"));
            line.addProperty("products_id", str(product, "products_id"));
            line.addProperty("attr", call.get("attr"));
            line.addProperty("goods_attr", str(product, "goods_attr"));
            cart.add(line);
        }
        line.addProperty("number", have + number);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "加入购物车成功");
        return reply;
    }

    /** The cart's lines (of store_id, when given), each with its spec's price now. */
    private JsonObject carList(ShopServer.Call call, boolean login) {
        JsonArray cart = cart(call, login);
        if (cart == null) {
            return fail(-1, "请先登录");
        }
        JsonArray result = new JsonArray();
        for (JsonElement each : cart) {
            JsonObject line = each.getAsJsonObject();
            if (!call.get("store_id").isEmpty() && !call.get("store_id").equals(str(line, "store_id"))) {
                continue;
            }
            JsonObject row = line.deepCopy();
            if (!login) {
                row.addProperty("login_cart_id", str(line, "cart_id"));
            }
            JsonObject goods = find("goods", "goods_id", str(line, "goods_id"));
            row.addProperty("price", str(product(goods, "products_id", str(line, "products_id")), "price"));
            result.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    private static JsonObject line(JsonArray cart, String id) {
        for (JsonElement each : cart) {
            if (str(each.getAsJsonObject(), "cart_id").equals(id)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** Raises or lowers a line by number; not under 1 (removing is cart/delete), not over the spec's stock. */
    private JsonObject changeNumber(ShopServer.Call call, boolean login, int sign) {
        JsonArray cart = cart(call, login);
        if (cart == null) {
            return fail(-1, "请先登录");
        }
        JsonObject line = line(cart, call.get(login ? "cart_id" : "login_cart_id"));
        if (line == null) {
            return fail(1, "购物车中没有该商品");
        }
        int to = line.get("number").getAsInt() + sign * Integer.parseInt(call.get("number"));
        if (to < 1) {
            return fail(1, "数量不能少于1");
        }
        JsonObject goods = find("goods", "goods_id", str(line, "goods_id"));
        if (to > product(goods, "products_id", str(line, "products_id")).get("stock").getAsInt()) {
            return fail(1, "库存不足");
        }
        line.addProperty("number", to);
        return ok(new JsonObject());
    }

    private JsonObject deleteLine(ShopServer.Call call, boolean login) {
        JsonArray cart = cart(call, login);
        if (cart == null) {
            return fail(-1, "请先登录");
        }
        JsonObject line = line(cart, call.get(login ? "cart_id" : "login_cart_id"));
        if (line == null) {
            return fail(1, "购物车中没有该商品");
        }
        cart.remove(line);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "删除成功");
        return reply;
    }

    private static List<String> ids(String value) {
        return Arrays.asList(value.split(","));
    }

    /** Removes the member's entries whose field is one of the given ids; fails when none matched. */
    private JsonObject remove(ShopServer.Call call, String key, String field, String ids) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray list = mine(key, user);
        int before = list.size();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (ids(ids).contains(str(list.get(i).getAsJsonObject(), field))) {
                list.remove(i);
            }
        }
        if (list.size() == before) {
            return fail(1, "请选择要删除的内容");
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "删除成功");
        return reply;
    }

    /** 收藏商品: the goods joins the member's favourites. */
    private JsonObject collectGoods(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        if (find("goods", "goods_id", call.get("goods_id")) == null) {
            return fail(1, "商品不存在");
        }
        JsonArray list = mine("collect_goods", user);
        for (JsonElement each : list) {
            if (str(each.getAsJsonObject(), "goods_id").equals(call.get("goods_id"))) {
                return fail(1, "已收藏");
            }
        }
        JsonObject collect = new JsonObject();
        collect.addProperty("collect_goods_id", String.valueOf(++nextId));
        collect.addProperty("goods_id", call.get("goods_id"));
        list.add(collect);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "收藏成功");
        return reply;
    }

    /** 商品收藏列表: each favourite with its goods; price is the price the member asked to hear of (0: none). */
    private JsonObject collectGoodsList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : mine("collect_goods", user)) {
            JsonObject collect = each.getAsJsonObject();
            JsonObject row = goodsRow(find("goods", "goods_id", str(collect, "goods_id")));
            row.addProperty("collect_goods_id", str(collect, "collect_goods_id"));
            row.addProperty("price", collect.has("price") ? str(collect, "price") : "0");
            rows.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", page(rows, call.get("page")));
        reply.addProperty("discount", 0);
        return reply;
    }

    private JsonObject collectGoodsDelete(ShopServer.Call call) {
        return remove(call, "collect_goods", "collect_goods_id", call.get("collect_goods_id"));
    }

    private JsonObject collectStoreList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : mine("collect_stores", user)) {
            JsonObject collect = each.getAsJsonObject();
            JsonObject store = find("stores", "store_id", str(collect, "store_id"));
            JsonObject row = new JsonObject();
            row.addProperty("collect_store_id", str(collect, "collect_store_id"));
            row.addProperty("store_id", str(store, "store_id"));
            row.addProperty("store_name", str(store, "store_name"));
            row.addProperty("logo", str(store, "logo"));
            rows.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", page(rows, call.get("page")));
        return reply;
    }

    private JsonObject collectStoreDelete(ShopServer.Call call) {
        return remove(call, "collect_stores", "collect_store_id", call.get("collect_store_id"));
    }

    /** 店铺头部: the store, whether the member collects it (collect 1/0) and how many members do (attention_number). */
    private JsonObject storeHead(ShopServer.Call call) {
        JsonObject store = find("stores", "store_id", call.get("store_id"));
        if (store == null) {
            return fail(1, "店铺不存在");
        }
        JsonObject result = new JsonObject();
        for (String key : new String[]{"store_id", "store_name", "type", "logo"}) {
            result.addProperty(key, str(store, key));
        }
        JsonObject user = server.user(call);
        int number = 0;
        String collect = "0";
        if (server.state.has("collect_stores")) {
            for (String member : server.state.getAsJsonObject("collect_stores").keySet()) {
                for (JsonElement each : mine("collect_stores", member)) {
                    if (str(each.getAsJsonObject(), "store_id").equals(call.get("store_id"))) {
                        number++;
                        collect = user != null && member.equals(str(user, "member_id")) ? "1" : collect;
                    }
                }
            }
        }
        result.addProperty("collect", collect);
        result.addProperty("attention_number", number);
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    /** 收藏店铺: the member's favourite stores gain the store (once). */
    private JsonObject collectStore(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        if (find("stores", "store_id", call.get("store_id")) == null) {
            return fail(1, "店铺不存在");
        }
        for (JsonElement each : mine("collect_stores", user)) {
            if (str(each.getAsJsonObject(), "store_id").equals(call.get("store_id"))) {
                return fail(1, "已收藏该店铺");
            }
        }
        JsonObject collect = new JsonObject();
        collect.addProperty("collect_store_id", String.valueOf(++nextId));
        collect.addProperty("store_id", call.get("store_id"));
        mine("collect_stores", user).add(collect);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "收藏成功");
        return reply;
    }

    /** 浏览记录列表: newest first, each record with its goods and date. */
    private JsonObject browseRecords(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : mine("browse_records", user)) {
            JsonObject record = each.getAsJsonObject();
            JsonObject row = goodsRow(find("goods", "goods_id", str(record, "goods_id")));
            row.addProperty("date", str(record, "date"));
            rows.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", page(rows, call.get("page")));
        return reply;
    }

    private JsonObject browseRecordsDelete(ShopServer.Call call) {
        return remove(call, "browse_records", "goods_id", call.get("goods_id"));
    }

    /** 收藏的资讯列表. */
    private JsonObject articleList(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(-1, "请先登录");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement each : mine("collect_articles", user)) {
            JsonObject collect = each.getAsJsonObject();
            JsonObject article = find("articles", "article_id", str(collect, "article_id"));
            JsonObject row = new JsonObject();
            row.addProperty("collect_article_id", str(collect, "collect_article_id"));
            row.addProperty("article_id", str(article, "article_id"));
            row.addProperty("title", str(article, "title"));
            row.addProperty("file", str(article, "file"));
            row.addProperty("collect", "1");
            row.addProperty("date_time", str(collect, "date_time"));
            row.addProperty("is_invalid", "0");
            rows.add(row);
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", page(rows, call.get("page")));
        return reply;
    }

    /** Removes collected articles: collect_article_id "x,y" (article_id names the same articles). */
    private JsonObject articleDelete(ShopServer.Call call) {
        return remove(call, "collect_articles", "collect_article_id", call.get("collect_article_id"));
    }

    /** 资讯详情: the article, whether the member collected it, and its goods. */
    private JsonObject hotView(ShopServer.Call call) {
        JsonObject article = find("articles", "article_id", call.get("article_id"));
        if (article == null) {
            return fail(1, "资讯不存在");
        }
        JsonObject result = new JsonObject();
        for (String key : new String[]{"article_id", "title", "file", "web_content"}) {
            result.addProperty(key, str(article, key));
        }
        JsonObject user = server.user(call);
        String collected = "0";
        if (user != null) {
            for (JsonElement each : mine("collect_articles", user)) {
                if (str(each.getAsJsonObject(), "article_id").equals(str(article, "article_id"))) {
                    collected = "1";
                }
            }
        }
        result.addProperty("attention_state", collected);
        JsonArray goods = new JsonArray();
        for (JsonElement id : article.getAsJsonArray("goods")) {
            JsonObject row = goodsRow(find("goods", "goods_id", id.getAsString()));
            row.addProperty("market_price", str(find("goods", "goods_id", id.getAsString()), "market_price"));
            goods.add(row);
        }
        result.add("goods", goods);
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    /** 平台分类: the goods categories of the platform, every store's: [{store_classify_id, title}]. */
    private JsonObject storeClassify(ShopServer.Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement store : array("stores")) {
            result.addAll(store.getAsJsonObject().getAsJsonArray("classify"));
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    /**
     * 店铺商品: a store's goods (store_id), of one category (store_classify_id) or all, whose name holds goods_name,
     * in the order asked (order: "" as listed, 1 most sold first, 2 cheapest first, 3 dearest first); 店铺新品
     * (store/new_product_list): the same, the goods last added first.
     */
    private JsonObject storeGoods(ShopServer.Call call, boolean newFirst) {
        if (find("stores", "store_id", call.get("store_id")) == null) {
            return fail(1, "店铺不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement each : array("goods")) {
            JsonObject goods = each.getAsJsonObject();
            if (str(goods, "store_id").equals(call.get("store_id"))
                    && (call.get("store_classify_id").isEmpty() || call.get("store_classify_id").equals(str(goods, "store_classify_id")))
                    && str(goods, "goods_name").contains(call.get("goods_name"))) {
                found.add(newFirst ? 0 : found.size(), goods);
            }
        }
        if (call.get("order").equals("1")) {
            found.sort((a, b) -> Integer.parseInt(str(b, "sales_volume")) - Integer.parseInt(str(a, "sales_volume")));
        } else if (call.get("order").equals("2") || call.get("order").equals("3")) {
            found.sort((a, b) -> Double.compare(Double.parseDouble(str(a, "shop_price")), Double.parseDouble(str(b, "shop_price")))
                    * (call.get("order").equals("2") ? 1 : -1));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject goods : found) {
            rows.add(goodsRow(goods));
        }
        JsonObject reply = ok(new JsonObject());
        reply.add("result", page(rows, call.get("page")));
        return reply;
    }
}
