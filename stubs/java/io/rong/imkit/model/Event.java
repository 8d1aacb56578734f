/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.model.Event, the kit's events): small working
 * replacement, written from the app's calls. Posted on io.rong.eventbus.EventBus.getDefault().
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class Event {

    /**
     * A message arrived for the signed-in user.
     */
    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }

    /**
     * A conversation's messages, pin or unread state changed (sent, received, cleared, removed),
     * or the user or group info shown for it; type and targetId are null when any may have.
     */
    public static class ConversationChangedEvent {
        private final Conversation.ConversationType conversationType;
        private final String targetId;

        public ConversationChangedEvent(Conversation.ConversationType conversationType, String targetId) {
            this.conversationType = conversationType;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getConversationType() {
            return conversationType;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
