// Stand-in for the RongCloud IM SDK (io.rong), an IM service these machines can't reach: no network, no conversations.
package io.rong.imlib.model;

public class Message {
    public enum SentStatus { SENDING, FAILED, SENT }

    MessageContent content;
    SentStatus sentStatus;

    public MessageContent getContent() {
        return content;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }
}
