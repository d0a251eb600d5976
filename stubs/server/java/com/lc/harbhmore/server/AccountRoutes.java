// Part of the shop server stand-in: accounts, SMS codes, sign-in, registration and the distribution link.
package com.lc.harbhmore.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.lc.harbhmore.server.ShopServer.fail;
import static com.lc.harbhmore.server.ShopServer.ok;

/**
 * Users live in state.users. An SMS code is kept per type and phone and printed as the gateway would deliver
 * it; a checked code lets its phone take the next step (register, new password). Carts live in state.carts,
 * one array a member id, "guest" holding the cart of whoever is not signed in.
 */
public class AccountRoutes {

    private final ShopServer server;
    private final Map<String, String> codes = new HashMap<>();
    final Set<String> checked = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    public AccountRoutes(ShopServer server) {
        this.server = server;
        server.route("sms/send", this::sendCode);
        server.route("sms/checkCodeInvalid", this::checkCode);
        server.route("login/sms", this::codeLogin);
        server.route("login/index", this::passwordLogin);
        server.route("login/checks", this::loginChecks);
        server.route("register/tel", this::register);
        server.route("setting/forget_password", this::forgetPassword);
        server.route("applet_my/app_login", this::wechatLogin);
        server.route("applet_my/binding_wechat", this::bindPhone);
        server.route("applet_my/judge_binding_wechat", this::judgeWechat);
        server.route("applet_my/relieve_binding_wechat", this::relieveWechat);
        server.route("merge_cart/combine", this::combineCart);
        server.route("customer/rongInfo", this::rongInfo);
        server.route("customer/getToken", this::rongToken);
        server.route("distribution_share/bindDistribution", this::bindSuperior);
        server.route("distribution_share/get_info", this::distributionInfo);
        server.route("distribution_share/to_invite", this::invite);
        new SettingRoutes(server, this);
    }

    JsonArray users() {
        return server.state.getAsJsonArray("users");
    }

    JsonObject byField(String field, String value) {
        for (JsonElement each : users()) {
            if (!value.isEmpty() && value.equals(each.getAsJsonObject().get(field).getAsString())) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new user with the given phone (may be empty) and superior. */
    private JsonObject create(String phone, String superior) {
        JsonObject user = new JsonObject();
        user.addProperty("member_id", String.valueOf(users().size() + 1));
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("nickname", phone.isEmpty() ? "" : phone.substring(0, 3) + "****" + phone.substring(7));
        user.addProperty("avatar", "");
        user.addProperty("pay_password", "");
        user.addProperty("balance", "0.00");
        user.addProperty("integral", "0");
        user.addProperty("distribution_id", "0");
        // "0" is what the app sends when it has no inviter
        user.addProperty("superior", superior == null || "0".equals(superior) ? "" : superior);
        user.addProperty("union_id", "");
        users().add(user);
        return user;
    }

    /** A fresh token for the user, which the server then accepts for them. */
    private String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        server.tokens.put(token, user);
        return token;
    }

    private static void fillLogin(JsonObject into, JsonObject user, String token) {
        into.addProperty("member_id", user.get("member_id").getAsString());
        into.addProperty("token", token);
        into.addProperty("phone", user.get("phone").getAsString());
        into.addProperty("nickname", user.get("nickname").getAsString());
        into.addProperty("avatar", user.get("avatar").getAsString());
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Whether code is the one last sent to phone for type; a right code is used up. */
    boolean takeCode(String type, String phone, String code) {
        if (!code.isEmpty() && code.equals(codes.get(type + ":" + phone))) {
            codes.remove(type + ":" + phone);
            return true;
        }
        return false;
    }

    private JsonObject sendCode(ShopServer.Call call) {
        String phone = call.get("phone");
        String type = call.get("type");
        if (!isPhone(phone)) {
            return fail(1, "手机号格式不正确");
        }
        JsonObject user = byField("phone", phone);
        if ("1".equals(type) && user != null) {
            return fail(1, "该手机号已注册");
        }
        if ("2".equals(type) && user == null) {
            return fail(1, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, code);
        server.inbox.put(phone, "您的验证码是 " + code);
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + code);
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "验证码已发送");
        return reply;
    }

    private JsonObject checkCode(ShopServer.Call call) {
        String phone = call.get("phone");
        if (!takeCode(call.get("type"), phone, call.get("code"))) {
            return fail(1, "验证码错误");
        }
        checked.add(call.get("type") + ":" + phone);
        // the register step sends the same code again
        codes.put(call.get("type") + ":" + phone + ":checked", call.get("code"));
        return ok(new JsonObject());
    }

    private JsonObject codeLogin(ShopServer.Call call) {
        String phone = call.get("phone");
        if (!takeCode("9", phone, call.get("code"))) {
            return fail(1, "验证码错误");
        }
        JsonObject user = byField("phone", phone);
        if (user == null) {
            user = create(phone, call.get("superior"));
        }
        JsonObject reply = ok(new JsonObject());
        fillLogin(reply, user, signIn(user));
        return reply;
    }

    private JsonObject passwordLogin(ShopServer.Call call) {
        JsonObject user = byField("phone", call.get("phone"));
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        String password = user.get("password").getAsString();
        if (password.isEmpty() || !password.equals(call.get("password"))) {
            return fail(1, "账号或密码错误");
        }
        JsonObject data = new JsonObject();
        fillLogin(data, user, signIn(user));
        data.addProperty("in_state", "0".equals(user.get("distribution_id").getAsString()) ? "-2" : "1");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "登录成功");
        reply.add("data", data);
        return reply;
    }

    private JsonObject loginChecks(ShopServer.Call call) {
        JsonObject user = byField("phone", call.get("phone"));
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("nickname", user.get("nickname").getAsString());
        return reply;
    }

    private JsonObject register(ShopServer.Call call) {
        String phone = call.get("phone");
        String code = call.get("code");
        if (!checked.contains("1:" + phone) || !code.equals(codes.get("1:" + phone + ":checked"))) {
            return fail(1, "验证码错误");
        }
        if (byField("phone", phone) != null) {
            return fail(1, "该手机号已注册");
        }
        if (call.get("password").length() < 6) {
            return fail(1, "密码不能少于6位");
        }
        checked.remove("1:" + phone);
        codes.remove("1:" + phone + ":checked");
        JsonObject user = create(phone, "");
        user.addProperty("password", call.get("password"));
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "注册成功");
        reply.addProperty("member_id", user.get("member_id").getAsString());
        reply.addProperty("token", signIn(user));
        return reply;
    }

    private JsonObject forgetPassword(ShopServer.Call call) {
        String phone = call.get("phone");
        JsonObject user = byField("phone", phone);
        if (user == null || !checked.remove("2:" + phone)) {
            return fail(1, "请先验证手机号");
        }
        if (call.get("password").length() < 6) {
            return fail(1, "密码不能少于6位");
        }
        user.addProperty("password", call.get("password"));
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "密码已重置");
        return reply;
    }

    private JsonObject wechatLogin(ShopServer.Call call) {
        String union = call.get("unionId");
        if (union.isEmpty()) {
            return fail(1, "微信授权失败");
        }
        JsonObject user = byField("union_id", union);
        if (user == null) {
            user = create("", call.get("superior"));
            user.addProperty("union_id", union);
            user.addProperty("nickname", call.get("nickname"));
            user.addProperty("avatar", call.get("avatarUrl"));
        }
        JsonObject reply = ok(new JsonObject());
        fillLogin(reply, user, signIn(user));
        return reply;
    }

    /**
     * Binds a phone to the WeChat account signed in; a phone that has an account takes the WeChat id over. Without
     * a phone (账号关联) the member signed in takes the WeChat id given, unless another account holds it.
     */
    private JsonObject bindPhone(ShopServer.Call call) {
        String phone = call.get("phone");
        JsonObject wechat = server.user(call);
        if (wechat != null && phone.isEmpty()) {
            if (call.get("unionId").isEmpty()) {
                return fail(1, "微信授权失败");
            }
            JsonObject holder = byField("union_id", call.get("unionId"));
            if (holder != null && holder != wechat) {
                return fail(1, "该微信已绑定其他账号");
            }
            wechat.addProperty("union_id", call.get("unionId"));
            JsonObject reply = ok(new JsonObject());
            reply.addProperty("message", "绑定成功");
            return reply;
        }
        if (wechat == null) {
            wechat = byField("union_id", call.get("unionId"));
        }
        if (wechat == null) {
            return fail(1, "请先微信登录");
        }
        if (!takeCode("10", phone, call.get("code"))) {
            return fail(1, "验证码错误");
        }
        JsonObject owner = byField("phone", phone);
        if (owner != null && owner != wechat) {
            owner.addProperty("union_id", wechat.get("union_id").getAsString());
            wechat.addProperty("union_id", "");
            wechat = owner;
        } else {
            wechat.addProperty("phone", phone);
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "绑定成功");
        reply.addProperty("token", signIn(wechat));
        return reply;
    }

    /** Whether a WeChat account is bound to the member signed in (his union id): state "1" or "0". */
    private JsonObject judgeWechat(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("state", user.get("union_id").getAsString().isEmpty() ? "0" : "1");
        return reply;
    }

    /** The member signed in lets his WeChat account go: its sign-in no longer reaches him. */
    private JsonObject relieveWechat(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        user.addProperty("union_id", "");
        JsonObject reply = ok(new JsonObject());
        reply.addProperty("message", "解绑成功");
        return reply;
    }

    /** The not-signed-in cart joins the member's: lines of the same goods and spec add their numbers. */
    private JsonObject combineCart(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        if (!server.state.has("carts")) {
            server.state.add("carts", new JsonObject());
        }
        JsonObject carts = server.state.getAsJsonObject("carts");
        String member = user.get("member_id").getAsString();
        if (!carts.has(member)) {
            carts.add(member, new JsonArray());
        }
        JsonArray mine = carts.getAsJsonArray(member);
        JsonArray guest = carts.has("guest") ? carts.getAsJsonArray("guest") : new JsonArray();
        for (JsonElement each : guest) {
            JsonObject line = each.getAsJsonObject();
            JsonObject same = null;
            for (JsonElement have : mine) {
                if (have.getAsJsonObject().get("products_id").equals(line.get("products_id"))) {
                    same = have.getAsJsonObject();
                }
            }
            if (same == null) {
                mine.add(line);
            } else {
                same.addProperty("number", same.get("number").getAsInt() + line.get("number").getAsInt());
            }
        }
        carts.add("guest", new JsonArray());
        return ok(new JsonObject());
    }

    /** The store a Rong user id belongs to (state.stores, each with its rong_id). */
    private JsonObject rongInfo(ShopServer.Call call) {
        JsonArray stores = server.state.has("stores") ? server.state.getAsJsonArray("stores") : new JsonArray();
        for (JsonElement each : stores) {
            JsonObject store = each.getAsJsonObject();
            if (store.has("rong_id") && store.get("rong_id").getAsString().equals(call.get("rong_id"))) {
                JsonObject result = new JsonObject();
                result.addProperty("store_id", store.get("store_id").getAsString());
                result.addProperty("store_name", store.get("store_name").getAsString());
                result.addProperty("shop", store.get("store_name").getAsString());
                result.addProperty("logo", store.has("logo") ? store.get("logo").getAsString() : "");
                JsonObject reply = ok(new JsonObject());
                reply.add("result", result);
                return reply;
            }
        }
        return fail(1, "没有该店铺");
    }

    private JsonObject rongToken(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "");
        reply.addProperty("token", "rong-" + call.token);
        reply.addProperty("userId", "member" + user.get("member_id").getAsString());
        return reply;
    }

    private JsonObject bindSuperior(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        String superior = call.get("superior");
        if (byField("distribution_id", superior) == null || "0".equals(superior)) {
            return fail(1, "分销员不存在");
        }
        if (!user.get("superior").getAsString().isEmpty()) {
            return fail(1, "已绑定上级");
        }
        if (superior.equals(user.get("distribution_id").getAsString())) {
            return fail(1, "不能绑定自己");
        }
        user.addProperty("superior", superior);
        return ok(new JsonObject());
    }

    private JsonObject distributionInfo(ShopServer.Call call) {
        JsonObject user = server.user(call);
        if (user == null) {
            return fail(1, "请先登录");
        }
        JsonObject data = new JsonObject();
        String own = user.get("distribution_id").getAsString();
        if (!"0".equals(own)) {
            JsonObject cur = new JsonObject();
            cur.addProperty("distribution_id", own);
            cur.addProperty("audit_status", "Y");
            data.add("cur", cur);
        }
        JsonObject superior = byField("distribution_id", user.get("superior").getAsString());
        if (superior != null) {
            JsonObject dist = new JsonObject();
            dist.addProperty("nickname", superior.get("nickname").getAsString());
            dist.addProperty("distribution_id", superior.get("distribution_id").getAsString());
            dist.addProperty("avatar", superior.get("avatar").getAsString());
            data.add("dist", dist);
        }
        data.addProperty("is_open", "Y");
        data.addProperty("click", HomeRoutes.endorsement(user));
        JsonObject reply = ok(new JsonObject());
        reply.add("data", data);
        return reply;
    }

    /** The invitation of a distributor: its link, which the poster's QR code carries. */
    private JsonObject invite(ShopServer.Call call) {
        JsonObject distributor = byField("distribution_id", call.get("distribution_id"));
        if (distributor == null || "0".equals(call.get("distribution_id"))) {
            return fail(1, "分销员不存在");
        }
        String link = server.url() + "v2.0/register/invite?distribution_id=" + call.get("distribution_id");
        JsonObject data = new JsonObject();
        data.addProperty("qr_code", link);
        data.addProperty("bg_img", "");
        data.addProperty("combination", link);
        JsonObject reply = ok(new JsonObject());
        reply.add("data", data);
        return reply;
    }
}
