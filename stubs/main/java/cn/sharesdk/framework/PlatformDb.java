// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service these machines can't reach: answers cancelled unless a test sets an answer.
package cn.sharesdk.framework;

import java.util.HashMap;

/** What a sign-in learned about the user. */
public class PlatformDb {
    final HashMap<String, Object> data = new HashMap<>();

    public String get(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }
}
