/*
 * Describes a contact group by an int type, a name and a path string, and can be passed through a
 * Parcel. writeToParcel writes type, name and pathUrl in that order, and the protected constructor
 * reads them back in the same order.
 */
package com.ixvora.teacher.data.contact;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactGroupEntity implements Parcelable {

    public int type;
    public String name;
    public String pathUrl;

    /**
     * There is no no-argument constructor, so each instance is built either from all three values
     * or from a Parcel.
     */
    public ContactGroupEntity(int type, String name, String pathUrl) {
        this.type = type;
        this.name = name;
        this.pathUrl = pathUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.pathUrl);
    }

    protected ContactGroupEntity(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.pathUrl = in.readString();
    }

    public static final Parcelable.Creator<ContactGroupEntity> CREATOR = new Parcelable.Creator<ContactGroupEntity>() {
        @Override
        public ContactGroupEntity createFromParcel(Parcel source) {
            return new ContactGroupEntity(source);
        }

        @Override
        public ContactGroupEntity[] newArray(int size) {
            return new ContactGroupEntity[size];
        }
    };
}
