package com.ixvora.teacher.mvp.ui.activity.user.start;

import java.util.List;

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

    public static class SsoUserBean {
        private String bindMobile;
        private String mobile;
        private String nextStep;
        private String outerUserId;
        private String photo;
        private String showName;
        private String userCode;
        private List<String> userTypes;

        public String getBindMobile() {
            return bindMobile;
        }

        public void setBindMobile(String bindMobile) {
            this.bindMobile = bindMobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNextStep() {
            return nextStep;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public String getOuterUserId() {
            return outerUserId;
        }

        public void setOuterUserId(String outerUserId) {
            this.outerUserId = outerUserId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public List<String> getUserTypes() {
            return userTypes;
        }

        public void setUserTypes(List<String> userTypes) {
            this.userTypes = userTypes;
        }

        @Override
        public String toString() {
            return "SsoUserBean{" +
                    "bindMobile='" + bindMobile + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", nextStep='" + nextStep + '\'' +
                    ", outerUserId='" + outerUserId + '\'' +
                    ", photo='" + photo + '\'' +
                    ", showName='" + showName + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", userTypes=" + userTypes +
                    '}';
        }
    }
}
