package com.ixvora.teacher.mvp.ui.activity.user.start;

import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;

/**
 * Reply of ixvora_teacher/user/get/getInitInfo.json. loginStatus "0" means no one is signed in;
 * otherwise ssoUser carries the signed-in user.
 */
public class StartUserDataMode {
    private String loginStatus;
    private SsoUserBean ssoUser;

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public SsoUserBean getSsoUser() {
        return ssoUser;
    }

    public void setSsoUser(SsoUserBean ssoUser) {
        this.ssoUser = ssoUser;
    }

    @Override
    public String toString() {
        return "StartUserDataMode{" +
                "loginStatus='" + loginStatus + '\'' +
                ", ssoUser=" + ssoUser +
                '}';
    }

    /**
     * The signed-in user, the same fields the app keeps in UserInfoDataMode.
     */
    public static class SsoUserBean extends UserInfoDataMode {
    }
}
