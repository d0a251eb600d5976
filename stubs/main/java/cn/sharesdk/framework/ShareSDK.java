// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service these machines can't reach: answers cancelled unless a test sets an answer.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    static final HashMap<String, Platform> platforms = new HashMap<>();

    /** One platform per name, so its sign-in stays between calls. */
    public static Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platforms.put(name, platform = new Platform());
        }
        return platform;
    }
}
