// Part of the shop server stand-in: the signed-in member's settings, profile, security, addresses, regions,
// help and service, store application, nearby stores and payment code.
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
 * Addresses live in state.addresses (one array, each with its member_id), store applications in state.store_applications,
 * feedback in state.feedback; regions (id, name, parent_id, is_agent), help_center, store_categories,
 * nearby_stores and the shop's license images are seeded in shop-data.json. An uploaded head image gets a URL naming its size.
 */
public class SettingRoutes {

    private final ShopServer server;
    private final AccountRoutes accounts;
    private int codeCount;

    public SettingRoutes(ShopServer server, AccountRoutes accounts) {
        this.server = server;
        this.accounts = accounts;
        server.route("setting/index", signedIn(this::setting));
        server.route("my/info", signedIn(this::info));
        server.route("my/other", signedIn(this::other));
        server.route("my/avatar", signedIn(this::avatar));
        server.route("setting/safety", signedIn(this::safety));
        server.route("setting/update_password", signedIn(this::updatePassword));
        server.route("setting/forget_pay_password", signedIn(this::forgetPayPassword));
        server.route("setting/update_pay_password", signedIn(this::updatePayPassword));
        server.route("setting/update_phone", signedIn(this::updatePhone));
        server.route("address/index", signedIn(this::addresses));
        server.route("address/create", signedIn(this::createAddress));
        server.route("address/update", signedIn(this::updateAddress));
        server.route("address/destroy", signedIn(this::deleteAddress));
        server.route("address/linkage", this::regions);
        server.route("setting/hotline", this::hotline);
        server.route("share/license", this::license);
        server.route("setting/help_center", this::helpCenter);
        server.route("setting/feedback", signedIn(this::feedback));
        server.route("goods_classify/parent", this::categories);
        server.route("my/create_store", signedIn(this::createStore));
        server.route("store/nearby_list", this::nearby);
        server.route("my/payment_code", signedIn(this::paymentCode));
    }

    interface UserHandler {
        JsonObject answer(ShopServer.Call call, JsonObject user);
    }

    private ShopServer.Handler signedIn(UserHandler handler) {
        return call -> {
            JsonObject user = server.user(call);
            return user == null ? fail(-1, "请先登录") : handler.answer(call, user);
        };
    }

    private JsonArray array(String key) {
        if (!server.state.has(key)) {
            server.state.add(key, new JsonArray());
        }
        return server.state.getAsJsonArray(key);
    }

    private static JsonObject reply(String message) {
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject withResult(JsonElement result) {
        JsonObject reply = ok(new JsonObject());
        reply.add("result", result);
        return reply;
    }

    private JsonObject setting(ShopServer.Call call, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("avatar", str(user, "avatar"));
        result.addProperty("nickname", str(user, "nickname"));
        result.addProperty("username", str(user, "phone"));
        return withResult(result);
    }

    private JsonObject info(ShopServer.Call call, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("username", str(user, "phone"));
        result.addProperty("avatar", str(user, "avatar"));
        result.addProperty("nickname", str(user, "nickname"));
        result.addProperty("sex", user.has("sex") ? str(user, "sex") : "1");
        return withResult(result);
    }

    /** other names the field: "nickname" or "sex". */
    private JsonObject other(ShopServer.Call call, JsonObject user) {
        String field = call.get("other");
        String value = call.get(field);
        if (!"nickname".equals(field) && !"sex".equals(field)) {
            return fail(1, "参数错误");
        }
        if (value.trim().isEmpty()) {
            return fail(1, "nickname".equals(field) ? "昵称不能为空" : "请选择性别");
        }
        user.addProperty(field, value.trim());
        return reply("修改成功");
    }

    private JsonObject avatar(ShopServer.Call call, JsonObject user) {
        byte[] image = call.files.get("avatar");
        if (image == null || image.length == 0) {
            return fail(1, "请选择图片");
        }
        String member = str(user, "member_id");
        String url = server.url() + "v2.0/avatar/" + member + "-" + image.length + ".jpg";
        user.addProperty("avatar", url);
        JsonObject result = new JsonObject();
        result.addProperty("avatar", url);
        JsonObject reply = withResult(result);
        reply.addProperty("message", "头像已更新");
        return reply;
    }

    private JsonObject safety(ShopServer.Call call, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("password_state", str(user, "password").isEmpty() ? "0" : "1");
        result.addProperty("phone_state", str(user, "phone").isEmpty() ? "0" : "1");
        result.addProperty("pay_state", str(user, "pay_password").isEmpty() ? "0" : "1");
        return withResult(result);
    }

    private JsonObject updatePassword(ShopServer.Call call, JsonObject user) {
        String old = str(user, "password");
        if (old.isEmpty() || !old.equals(call.get("password"))) {
            return fail(1, "原密码错误");
        }
        if (call.get("new_password").length() < 6) {
            return fail(1, "密码不能少于6位");
        }
        user.addProperty("password", call.get("new_password"));
        return reply("密码修改成功");
    }

    /** Sets the pay password once the member's phone has been checked with an SMS code of type 2. */
    private JsonObject forgetPayPassword(ShopServer.Call call, JsonObject user) {
        String phone = call.get("phone");
        if (!phone.equals(str(user, "phone")) || !accounts.checked.remove("2:" + phone)) {
            return fail(1, "请先验证手机号");
        }
        if (!call.get("pay_password").matches("\\d{6}")) {
            return fail(1, "支付密码为6位数字");
        }
        user.addProperty("pay_password", call.get("pay_password"));
        return reply("支付密码设置成功");
    }

    private JsonObject updatePayPassword(ShopServer.Call call, JsonObject user) {
        String old = str(user, "pay_password");
        if (old.isEmpty() || !old.equals(call.get("pay_password"))) {
            return fail(1, "原支付密码错误");
        }
        if (!call.get("new_pay_password").matches("\\d{6}")) {
            return fail(1, "支付密码为6位数字");
        }
        user.addProperty("pay_password", call.get("new_pay_password"));
        return reply("支付密码修改成功");
    }

    /**
     * type "0" binds a phone to a member who has none; otherwise ("" or "1") the member changes it, which
     * needs the old phone checked first (SMS type 2). Either way the new phone's code is the one of type 1.
     */
    private JsonObject updatePhone(ShopServer.Call call, JsonObject user) {
        String phone = call.get("phone");
        String old = str(user, "phone");
        boolean bind = "0".equals(call.get("type"));
        if (bind ? !old.isEmpty() : !accounts.checked.remove("2:" + old)) {
            return fail(1, bind ? "已绑定手机号" : "请先验证原手机号");
        }
        if (!AccountRoutes.isPhone(phone) || accounts.byField("phone", phone) != null) {
            return fail(1, "该手机号不可用");
        }
        if (!accounts.takeCode("1", phone, call.get("code"))) {
            return fail(1, "验证码错误");
        }
        user.addProperty("phone", phone);
        return reply(bind ? "绑定成功" : "更换成功");
    }

    /** The member's addresses: those of state.addresses (one array for all) with their member_id. */
    private List<JsonObject> addressesOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement each : array("addresses")) {
            if (str(each.getAsJsonObject(), "member_id").equals(str(user, "member_id"))) {
                mine.add(each.getAsJsonObject());
            }
        }
        return mine;
    }

    /** 15 a page, the default first. */
    private JsonObject addresses(ShopServer.Call call, JsonObject user) {
        List<JsonObject> list = addressesOf(user);
        list.sort((a, b) -> Boolean.compare("Y".equals(str(b, "is_default")), "Y".equals(str(a, "is_default"))));
        int page = Math.max(1, call.get("page").isEmpty() ? 1 : Integer.parseInt(call.get("page")));
        int per = 15;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(list.size(), page * per); i++) {
            data.add(list.get(i).deepCopy());
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (list.size() + per - 1) / per));
        result.addProperty("per_page", per);
        result.addProperty("total", list.size());
        result.add("data", data);
        return withResult(result);
    }

    /** The address fields the form sends; an empty one or a bad phone is refused. */
    private JsonObject fill(JsonObject address, ShopServer.Call call, JsonObject user) {
        for (String field : new String[]{"name", "phone", "province", "city", "area", "address"}) {
            if (call.get(field).trim().isEmpty()) {
                return fail(1, "请填写完整的地址信息");
            }
        }
        if (!AccountRoutes.isPhone(call.get("phone"))) {
            return fail(1, "手机号格式不正确");
        }
        for (String field : new String[]{"name", "phone", "province", "city", "area", "address"}) {
            address.addProperty(field, call.get(field).trim());
        }
        List<JsonObject> mine = addressesOf(user);
        boolean isDefault = "Y".equals(call.get("is_default")) || mine.isEmpty()
                || mine.size() == 1 && mine.get(0) == address;
        if (isDefault) {
            for (JsonObject each : mine) {
                each.addProperty("is_default", "N");
            }
        }
        address.addProperty("is_default", isDefault ? "Y" : "N");
        return null;
    }

    private JsonObject find(JsonObject user, String id) {
        for (JsonObject each : addressesOf(user)) {
            if (str(each, "member_address_id").equals(id)) {
                return each;
            }
        }
        return null;
    }

    private JsonObject createAddress(ShopServer.Call call, JsonObject user) {
        JsonObject address = new JsonObject();
        JsonObject refused = fill(address, call, user);
        if (refused != null) {
            return refused;
        }
        int id = 0;
        for (JsonElement each : array("addresses")) {
            id = Math.max(id, Integer.parseInt(str(each.getAsJsonObject(), "member_address_id")));
        }
        address.addProperty("member_address_id", String.valueOf(id + 1));
        address.addProperty("member_id", str(user, "member_id"));
        array("addresses").add(address);
        return reply("添加成功");
    }

    private JsonObject updateAddress(ShopServer.Call call, JsonObject user) {
        JsonObject address = find(user, call.get("member_address_id"));
        if (address == null) {
            return fail(1, "地址不存在");
        }
        JsonObject refused = fill(address, call, user);
        return refused != null ? refused : reply("修改成功");
    }

    /** Deleting the default makes the first one left the default. */
    private JsonObject deleteAddress(ShopServer.Call call, JsonObject user) {
        JsonObject address = find(user, call.get("member_address_id"));
        if (address == null) {
            return fail(1, "地址不存在");
        }
        array("addresses").remove(address);
        List<JsonObject> mine = addressesOf(user);
        if ("Y".equals(str(address, "is_default")) && !mine.isEmpty()) {
            mine.get(0).addProperty("is_default", "Y");
        }
        return reply("删除成功");
    }

    /** The regions whose parent is parent_id ("0": the provinces). */
    private JsonObject regions(ShopServer.Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement each : array("regions")) {
            JsonObject region = each.getAsJsonObject();
            if (str(region, "parent_id").equals(call.get("parent_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(region, "id"));
                item.addProperty("name", str(region, "name"));
                item.addProperty("is_agent", str(region, "is_agent"));
                result.add(item);
            }
        }
        return withResult(result);
    }

    /** The shop's contact phone (shop_style.app_info.contact). */
    private JsonObject hotline(ShopServer.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("phone", server.state.getAsJsonObject("shop_style").getAsJsonObject("app_info").get("contact").getAsString());
        return withResult(result);
    }

    /** The shop's licence images (license.business_file, license.licence_file). */
    private JsonObject license(ShopServer.Call call) {
        return withResult(server.state.getAsJsonObject("license").deepCopy());
    }

    private JsonObject helpCenter(ShopServer.Call call) {
        return withResult(array("help_center").deepCopy());
    }

    private JsonObject feedback(ShopServer.Call call, JsonObject user) {
        if (call.get("content").trim().isEmpty()) {
            return fail(1, "请输入反馈内容");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", str(user, "member_id"));
        entry.addProperty("content", call.get("content").trim());
        entry.addProperty("contact", call.get("contact"));
        array("feedback").add(entry);
        return reply("感谢您的反馈");
    }

    private JsonObject categories(ShopServer.Call call) {
        return withResult(array("store_categories").deepCopy());
    }

    /**
     * A store application, in review (in_state "0"); one a member while it is in review or passed. A member
     * with no login password sets one with it.
     */
    private JsonObject createStore(ShopServer.Call call, JsonObject user) {
        for (String field : new String[]{"store_name", "address", "province", "city", "area", "category"}) {
            if (call.get(field).trim().isEmpty()) {
                return fail(1, "请填写完整的入驻信息");
            }
        }
        String member = str(user, "member_id");
        for (JsonElement each : array("store_applications")) {
            JsonObject application = each.getAsJsonObject();
            if (str(application, "member_id").equals(member) && !"-1".equals(str(application, "in_state"))) {
                return fail(1, "您已提交过入驻申请");
            }
        }
        if (str(user, "password").isEmpty()) {
            if (call.get("password").length() < 6) {
                return fail(1, "请设置不少于6位的登录密码");
            }
            user.addProperty("password", call.get("password"));
        }
        JsonObject application = new JsonObject();
        application.addProperty("member_id", member);
        for (String field : new String[]{"store_name", "address", "phone", "province", "city", "area", "category"}) {
            application.addProperty(field, call.get(field).trim());
        }
        application.addProperty("in_state", "0");
        array("store_applications").add(application);
        return reply("提交成功，请等待审核");
    }

    /** The in_state of the member's latest store application, "-2" when he has none (or no one is signed in). */
    static String storeState(ShopServer server, JsonObject user) {
        String state = "-2";
        if (user != null && server.state.has("store_applications")) {
            for (JsonElement each : server.state.getAsJsonArray("store_applications")) {
                if (str(each.getAsJsonObject(), "member_id").equals(str(user, "member_id"))) {
                    state = str(each.getAsJsonObject(), "in_state");
                }
            }
        }
        return state;
    }

    /** The seeded stores, nearest to lat/lng first, each with its distance. */
    private JsonObject nearby(ShopServer.Call call) {
        double lat, lng;
        try {
            lat = Double.parseDouble(call.get("lat"));
            lng = Double.parseDouble(call.get("lng"));
        } catch (NumberFormatException e) {
            return fail(1, "无法获取您的位置");
        }
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement each : array("nearby_stores")) {
            JsonObject store = each.getAsJsonObject().deepCopy();
            double km = distance(lat, lng, store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
            store.addProperty("km", km);
            store.addProperty("distance", String.format("%.1fkm", km));
            stores.add(store);
        }
        stores.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray result = new JsonArray();
        for (JsonObject store : stores) {
            store.remove("km");
            result.add(store);
        }
        return withResult(result);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A fresh code each time it is asked for: 88, the member id in 6 digits, then a running number. */
    private JsonObject paymentCode(ShopServer.Call call, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("number", String.format("88%06d%08d", Integer.parseInt(str(user, "member_id")), ++codeCount));
        return withResult(result);
    }
}
