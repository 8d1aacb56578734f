/*
 * Carries the contacts tree as two Parcelable levels: a section (ContactsEntity) holds a list of
 * nodes (ChildsBean). Each class writes its fields in writeToParcel and reads them back in its
 * Parcel constructor. The two must keep the same order and types, because a Parcel holds values by
 * position only. The outer class rebuilds its list through ChildsBean.CREATOR, so both levels must
 * stay Parcelable for a section to cross an Intent or Bundle.
 */
package com.ixvora.teacher.data.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the contacts tree as the server sends it: a named node whose childs are the
 * users, groups or chats under it. Parcelable so a loaded list can be handed to the search screen.
 */
public class ContactsEntity implements Parcelable {
    private String id;
    private String name;
    /**
     * May be null. writeTypedList writes a -1 length for null, and createTypedArrayList then
     * returns null again, so a null list survives the round trip as null rather than empty.
     */
    private List<ChildsBean> childs;

    public ContactsEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, childs must match the read order in the Parcel constructor
        // below.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.childs);
    }

    /**
     * Used only through CREATOR; it reads the values back in exactly the order writeToParcel wrote
     * them.
     */
    protected ContactsEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Rebuilds each node with ChildsBean's own Parcel constructor and returns an ArrayList,
        // whatever List type was written.
        this.childs = in.createTypedArrayList(ChildsBean.CREATOR);
    }

    /**
     * The Parcelable contract requires a public static final field named CREATOR; Android finds it
     * by that name when unparcelling.
     */
    public static final Parcelable.Creator<ContactsEntity> CREATOR = new Parcelable.Creator<ContactsEntity>() {
        @Override
        public ContactsEntity createFromParcel(Parcel source) {
            return new ContactsEntity(source);
        }

        @Override
        public ContactsEntity[] newArray(int size) {
            // Called when a Parcel reads an array of this type; it only allocates, leaving the
            // elements null.
            return new ContactsEntity[size];
        }
    };

    /**
     * One node under a section. childType tells what a tap opens: "USER" a friends list, "GROUP"
     * a group list, "CHAT" a conversation (private when type is "USER"), "ITEM" nothing. year and
     * quarter place class groups in a season; identity names the kind of group.
     */
    public static class ChildsBean implements Parcelable {
        private String id;
        private String name;
        private String showName;
        private String pinyin;
        private String portrait;
        private String type;
        private String childType;
        private String identity;
        /**
         * Primitive, so an unset year reads 0 and is written with writeInt; every other field is a
         * String that may be null.
         */
        private int year;
        private String quarter;

        public ChildsBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getChildType() {
            return childType;
        }

        public void setChildType(String childType) {
            this.childType = childType;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getQuarter() {
            return quarter;
        }

        public void setQuarter(String quarter) {
            this.quarter = quarter;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten values go out in this fixed order, with the int year in ninth place. The
            // constructor must read them in the same sequence, or, with nine strings in a row, two
            // swapped fields would silently trade values.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.showName);
            dest.writeString(this.pinyin);
            dest.writeString(this.portrait);
            dest.writeString(this.type);
            dest.writeString(this.childType);
            dest.writeString(this.identity);
            dest.writeInt(this.year);
            dest.writeString(this.quarter);
        }

        protected ChildsBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.showName = in.readString();
            this.pinyin = in.readString();
            this.portrait = in.readString();
            this.type = in.readString();
            this.childType = in.readString();
            this.identity = in.readString();
            // The readInt must sit where writeInt was called. Reading it in another place would
            // misalign every value after it.
            this.year = in.readInt();
            this.quarter = in.readString();
        }

        /**
         * The outer ContactsEntity uses this CREATOR to rebuild its childs list.
         */
        public static final Parcelable.Creator<ChildsBean> CREATOR = new Parcelable.Creator<ChildsBean>() {
            @Override
            public ChildsBean createFromParcel(Parcel source) {
                return new ChildsBean(source);
            }

            @Override
            public ChildsBean[] newArray(int size) {
                return new ChildsBean[size];
            }
        };
    }
}
