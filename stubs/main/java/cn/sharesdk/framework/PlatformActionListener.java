// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service these machines can't reach: answers cancelled unless a test sets an answer.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
