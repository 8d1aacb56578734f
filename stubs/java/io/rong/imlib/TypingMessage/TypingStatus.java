/*
 * Stand-in for the RongCloud IM SDK (typing status of a conversation member): small working
 * replacement, written from the app's calls.
 */
package io.rong.imlib.TypingMessage;

public class TypingStatus {
    private final String userId;
    private final String typingContentType;
    private final long sentTime;

    public TypingStatus(String userId, String typingContentType, long sentTime) {
        this.userId = userId;
        this.typingContentType = typingContentType;
        this.sentTime = sentTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The object name (MessageTag value) of the content being typed, e.g. "RC:TxtMsg".
     */
    public String getTypingContentType() {
        return typingContentType;
    }

    public long getSentTime() {
        return sentTime;
    }
}
