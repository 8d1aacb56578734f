package com.ixvora.teacher.mvp.ui.activity.user.login;

import java.util.List;

/**
 * Teacher's basic information (ixvora_teacher/user/get/baseInfo.json). userTypes holds "0" for a
 * teacher and "1" for a manager; nextStep names the screen that follows the login.
 */
public class UserMode {
    private String bindMobile;
    private String email;
    private String mobile;
    private String nextStep;
    private String outerUserId;
    private String photo;
    private String showName;
    private String userCode;
    private List<String> userTypes;
    private int sex;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UserMode{" +
                "bindMobile='" + bindMobile + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nextStep='" + nextStep + '\'' +
                ", outerUserId='" + outerUserId + '\'' +
                ", photo='" + photo + '\'' +
                ", showName='" + showName + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userTypes=" + userTypes +
                ", sex=" + sex +
                '}';
    }
}
