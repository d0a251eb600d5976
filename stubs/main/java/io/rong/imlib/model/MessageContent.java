// Stand-in for the RongCloud IM SDK (io.rong), an IM service these machines can't reach: no network, no conversations.
package io.rong.imlib.model;

/** The content of a message; each message type extends it. */
public abstract class MessageContent {
}
