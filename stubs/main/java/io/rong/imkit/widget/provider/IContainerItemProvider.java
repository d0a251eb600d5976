// Stand-in for the RongCloud IM SDK (io.rong), an IM service these machines can't reach: no network, no conversations.
package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    /** The template that would show one message type in a conversation; no conversation is shown here. */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
    }
}
