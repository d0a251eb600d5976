// Stand-in for the RongCloud IM SDK (io.rong), an IM service these machines can't reach: no network, no conversations.
package io.rong.eventbus;

/** The SDK's event bus; the app uses only its log tag. */
public class EventBus {
    public static final String TAG = "Event";
}
