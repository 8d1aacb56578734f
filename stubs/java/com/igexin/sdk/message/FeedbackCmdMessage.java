// Stand-in for the Getui push SDK (com.igexin.sdk): small working replacement written from the app's calls.
package com.igexin.sdk.message;

/**
 * Result of a feedback command (action 10006) sent through PushManager.sendFeedbackMessage.
 */
public class FeedbackCmdMessage extends GTCmdMessage {

    public static final int ACTION = 10006;

    private String actionId;
    private String result;
    private long timeStamp;

    public FeedbackCmdMessage(String taskId, String actionId, String result, long timeStamp) {
        super(ACTION);
        setTaskId(taskId);
        this.actionId = actionId;
        this.result = result;
        this.timeStamp = timeStamp;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
