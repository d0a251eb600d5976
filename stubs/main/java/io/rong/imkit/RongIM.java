// Stand-in for the RongCloud IM SDK (io.rong), an IM service these machines can't reach: no network, no conversations.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    static Context context;
    static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    static final List<IContainerItemProvider.MessageProvider> templates = new ArrayList<>();
    static final Map<String, UserInfo> userInfoCache = new HashMap<>();
    static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    static RongIMClient.ConnectionStatusListener connectionStatusListener;
    static UserInfoProvider userInfoProvider;
    static boolean cacheUserInfo;
    OnSendMessageListener sendMessageListener;

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        templates.add(provider);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * The provider is only stored here and nothing calls getUserInfo, whereas RongIM asks it for
     * users it has not cached and keeps the answers when isCacheUserInfo is true.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /**
     * Connects without a network, answering on the main thread: an empty token is refused
     * (onTokenIncorrect); any other token connects (status CONNECTED) as the user id the token is.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
                return;
            }
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
            callback.onSuccess(token);
        });
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /**
     * Only the map is filled here, and nothing in this stub reads it; in RongIM the refreshed user
     * info also reaches the views that show that user.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.userId, userInfo);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode { NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST }
}
