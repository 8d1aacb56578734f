package com.ixvora.teacher.mvp.ui.activity.user.login;

/**
 * Reply of the single-sign-on login (common/baselogin): the session id and the account's ids,
 * read with Gson from the top level of the reply.
 */
public class IxleriaSsoMode {
    private String sid;
    private String userId;
    private String userName;
    private String mobile_number;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    @Override
    public String toString() {
        return "IxleriaSsoMode{" +
                "sid='" + sid + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", mobile_number='" + mobile_number + '\'' +
                '}';
    }
}
