/*
 * Holds the logged-in user's profile and session values, from ids and contact details to display
 * data, role flags and tokens, as a plain bean. UserInfoManager stores it as Gson JSON in
 * SharedPreferences and restores it the same way. It also implements Parcelable, writing and
 * reading all seventeen fields in one fixed order so Android can carry it in a Parcel. Getters
 * return stored values unchanged, null included.
 */
package com.drasato.dfub.common.lib.utils.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoDataMode implements Parcelable {

    private String mobile_number;
    private String sid;
    private String userId;
    private String userName;
    private String bindMobile;
    private String mobile;
    private String email;
    private String nextStep;
    private String outerUserId;
    private String photo;
    private String showName;
    private String userCode;
    private List<String> userTypes;
    /**
     * Starts false for a new instance; isTeacher and setTeacher are bean-style accessors, while
     * Gson reads the field itself and so uses the JSON name "isTeacher".
     */
    private boolean isTeacher = false;
    private String chatId;
    private String token;
    /**
     * A plain int that starts at 0; this class gives its values no meaning.
     */
    private int sex;

    public UserInfoDataMode() {
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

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

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserInfoDataMode{" +
                "mobile_number='" + mobile_number + '\'' +
                ", sid='" + sid + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", bindMobile='" + bindMobile + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", nextStep='" + nextStep + '\'' +
                ", outerUserId='" + outerUserId + '\'' +
                ", photo='" + photo + '\'' +
                ", showName='" + showName + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userTypes=" + userTypes +
                ", isTeacher=" + isTeacher +
                ", chatId='" + chatId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match the constructor's read
        // order field for field; inserting a field in only one of them shifts every later value.
        dest.writeString(this.mobile_number);
        dest.writeString(this.sid);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.bindMobile);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.nextStep);
        dest.writeString(this.outerUserId);
        dest.writeString(this.photo);
        dest.writeString(this.showName);
        dest.writeString(this.userCode);
        // Written with writeStringList and paired in the constructor with createStringArrayList,
        // which restores the same strings as an ArrayList.
        dest.writeStringList(this.userTypes);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isTeacher ? (byte) 1 : (byte) 0);
        dest.writeString(this.chatId);
        dest.writeString(this.token);
        // sex goes last as an int and must stay the last value read in the constructor.
        dest.writeInt(this.sex);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; Android reaches it through
     * CREATOR rather than by a direct call.
     */
    protected UserInfoDataMode(Parcel in) {
        this.mobile_number = in.readString();
        this.sid = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.bindMobile = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.nextStep = in.readString();
        this.outerUserId = in.readString();
        this.photo = in.readString();
        this.showName = in.readString();
        this.userCode = in.readString();
        this.userTypes = in.createStringArrayList();
        this.isTeacher = in.readByte() != 0;
        this.chatId = in.readString();
        this.token = in.readString();
        this.sex = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name when unparceling; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<UserInfoDataMode> CREATOR = new Parcelable.Creator<UserInfoDataMode>() {
        @Override
        public UserInfoDataMode createFromParcel(Parcel source) {
            return new UserInfoDataMode(source);
        }

        @Override
        public UserInfoDataMode[] newArray(int size) {
            return new UserInfoDataMode[size];
        }
    };
}
