// Stand-in for the Getui push SDK (com.igexin.sdk): small working replacement written from the app's calls.
package com.igexin.sdk.message;

/**
 * The result of a command the app asked the push service to run; action names the command
 * (10006 feedback, 10009 set tag).
 */
public class GTCmdMessage extends GTPushMessage {

    private int action;

    public GTCmdMessage() {
    }

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

}
