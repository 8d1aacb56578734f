// Stand-in for the Getui push SDK (com.igexin.sdk): small working replacement written from the app's calls.
package com.igexin.sdk.message;

/**
 * A transparent (pass-through) push message: the payload bytes as sent, with the ids of the push.
 */
public class GTTransmitMessage extends GTPushMessage {

    private String messageId;
    private byte[] payload;
    private String payloadId;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(String taskId, String messageId, String payloadId, byte[] payload) {
        setTaskId(taskId);
        this.messageId = messageId;
        this.payloadId = payloadId;
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

}
