/*
 * Carries one async task's request code, error code, message and result data back to the caller.
 */
package com.ixvora.teacher.plugins.tools;

public class Event {

    /**
     * 异步任务数据交互
     */
    public int requestCode;
    public int errCode;
    public String errMsg;
    public Object data;

}
