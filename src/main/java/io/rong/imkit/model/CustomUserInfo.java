/*
 * Extends the SDK user record with an int user type and a free-form type string, and carries both
 * through a Parcel by appending them after the superclass data.
 */
package io.rong.imkit.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.UserInfo;

public class CustomUserInfo extends UserInfo {
    private int userType;
    private String type;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CustomUserInfo(String userId, String name, Uri portraitUri) {
        super(userId, name, portraitUri);
    }

    /**
     * The superclass reads its own fields first, so userType and then type must follow in the
     * order writeToParcel appends them.
     */
    public CustomUserInfo(Parcel in) {
        super(in);
        setUserType(ParcelUtils.readIntFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
    }

    /**
     * Declared on this class so that code looking up CREATOR on this class gets CustomUserInfo
     * instances rather than plain UserInfo ones.
     */
    public static final Parcelable.Creator<CustomUserInfo> CREATOR = new Parcelable.Creator<CustomUserInfo>() {
        @Override
        public CustomUserInfo createFromParcel(Parcel source) {
            return new CustomUserInfo(source);
        }

        @Override
        public CustomUserInfo[] newArray(int size) {
            return new CustomUserInfo[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first, because the Parcel constructor calls super(in) before
        // reading the two extra values.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, getUserType());
        ParcelUtils.writeToParcel(dest, getType());
    }
}
