/*
 * A plain, mutable holder for one contact or group member, with Java serialization support. equals
 * and hashCode both look only at userId, so HashSet, HashMap, contains and remove all treat
 * entries with the same userId as one, whatever their name, photo or selection.
 */
package com.ixvora.teacher.data.contact;

import java.io.Serializable;

/**
 * A contact or group member. Two entities are equal when their user ids are equal, so lists of
 * members can be matched, removed and searched by user id alone.
 */
public class ContactFriendEntity implements Serializable {
    private String userId;
    private String name;
    private String pinyin;
    private String photo;
    private String userType;
    private String groupId;
    /**
     * UI selection flag; it is left out of equals and hashCode, so toggling it never moves an
     * entry that sits in a HashSet or HashMap.
     */
    private boolean selected;

    public ContactFriendEntity() {
    }

    /**
     * Parameter order is photo, pinyin, userId, name, not the field order; userType and groupId
     * stay null and selected stays false.
     */
    public ContactFriendEntity(String photo, String pinyin, String userId, String name) {
        this.photo = photo;
        this.pinyin = pinyin;
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain ContactFriendEntity, even with the same userId.
        if (o == null || getClass() != o.getClass()) return false;
        ContactFriendEntity that = (ContactFriendEntity) o;
        // Two entities whose userId are both null count as equal, e.g. two built with the no-arg
        // constructor.
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    @Override
    public int hashCode() {
        // A null userId hashes to 0, which keeps hashCode consistent with equals treating all null
        // ids as one.
        return userId != null ? userId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ContactFriendEntity{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", photo='" + photo + '\'' +
                ", userType='" + userType + '\'' +
                ", groupId='" + groupId + '\'' +
                ", selected=" + selected +
                '}';
    }
}
