// Stand-in for the Getui push SDK (com.igexin.sdk): small working replacement written from the app's calls.
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Fields common to every message the push service hands to the app.
 */
public class GTPushMessage implements Serializable {

    private String appid;
    private String taskId;
    private String pkgName;
    private String clientId;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
