/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.model.UIMessage): small working replacement,
 * written from the app's calls. A message as one row of the conversation's message list.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage extends Message {
    private final Message message;

    private UIMessage(Message message) {
        super(message);
        this.message = message;
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    public Message getMessage() {
        return message;
    }
}
