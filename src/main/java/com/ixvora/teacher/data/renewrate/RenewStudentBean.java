/*
 * Carries a group of students with renewal counts so it can pass between Android components as a
 * Parcelable. The outer bean holds a pinyin string, three counts and a list of nested
 * StudentListBean entries. Each entry is itself Parcelable, with name, pinyin, mobile, sex,
 * status, user code and photo fields. Writing goes through writeToParcel and reading through the
 * protected Parcel constructors that each CREATOR calls. The order of fields in each write method
 * must therefore match its read constructor exactly.
 */
package com.ixvora.teacher.data.renewrate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RenewStudentBean implements Parcelable {

    private String pinyin;
    private int continuedRenewal;
    private int noAbsence;
    private int notContinuedRenewal;
    private List<StudentListBean> studentList;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getContinuedRenewal() {
        return continuedRenewal;
    }

    public void setContinuedRenewal(int continuedRenewal) {
        this.continuedRenewal = continuedRenewal;
    }

    public int getNoAbsence() {
        return noAbsence;
    }

    public void setNoAbsence(int noAbsence) {
        this.noAbsence = noAbsence;
    }

    public int getNotContinuedRenewal() {
        return notContinuedRenewal;
    }

    public void setNotContinuedRenewal(int notContinuedRenewal) {
        this.notContinuedRenewal = notContinuedRenewal;
    }

    /**
     * Returns the stored list as is, which is null on a bean built with the no-arg constructor and
     * never given a list.
     */
    public List<StudentListBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListBean> studentList) {
        this.studentList = studentList;
    }

    /**
     * Each student entry flattens itself field by field, so it can travel inside the outer list.
     */
    public static class StudentListBean implements Parcelable {

        private String firstPinYin;
        private String mobile;
        private String pinYin;
        private int sex;
        private int status;
        private String studentName;
        private String userCode;
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getFirstPinYin() {
            return firstPinYin;
        }

        public void setFirstPinYin(String firstPinYin) {
            this.firstPinYin = firstPinYin;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public StudentListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Values are written in declaration order, and the constructor below reads them back
            // in the same order. A field added to one must be added at the same position in the
            // other.
            dest.writeString(this.firstPinYin);
            dest.writeString(this.mobile);
            dest.writeString(this.pinYin);
            dest.writeInt(this.sex);
            dest.writeInt(this.status);
            dest.writeString(this.studentName);
            dest.writeString(this.userCode);
            dest.writeString(this.photo);
        }

        /**
         * Reached through CREATOR; it reads values in the exact order writeToParcel wrote them, so
         * a mismatch would shift every later field.
         */
        protected StudentListBean(Parcel in) {
            this.firstPinYin = in.readString();
            this.mobile = in.readString();
            this.pinYin = in.readString();
            this.sex = in.readInt();
            this.status = in.readInt();
            this.studentName = in.readString();
            this.userCode = in.readString();
            this.photo = in.readString();
        }

        /**
         * Lets Parcel rebuild entries by class, which the outer constructor's readList relies on
         * to restore studentList.
         */
        public static final Parcelable.Creator<StudentListBean> CREATOR = new Parcelable.Creator<StudentListBean>() {
            @Override
            public StudentListBean createFromParcel(Parcel source) {
                return new StudentListBean(source);
            }

            @Override
            public StudentListBean[] newArray(int size) {
                return new StudentListBean[size];
            }
        };
    }

    public RenewStudentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pinyin);
        dest.writeInt(this.continuedRenewal);
        dest.writeInt(this.noAbsence);
        dest.writeInt(this.notContinuedRenewal);
        // writeList stores each entry with its class name and its own writeToParcel output; a null
        // list is written as a marker that reads back as an empty list.
        dest.writeList(this.studentList);
    }

    protected RenewStudentBean(Parcel in) {
        this.pinyin = in.readString();
        this.continuedRenewal = in.readInt();
        this.noAbsence = in.readInt();
        this.notContinuedRenewal = in.readInt();
        // A fresh list is created first because readList only appends to an existing list. The
        // StudentListBean class loader lets Parcel find each entry's CREATOR.
        this.studentList = new ArrayList<StudentListBean>();
        in.readList(this.studentList, StudentListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RenewStudentBean> CREATOR = new Parcelable.Creator<RenewStudentBean>() {
        @Override
        public RenewStudentBean createFromParcel(Parcel source) {
            return new RenewStudentBean(source);
        }

        @Override
        public RenewStudentBean[] newArray(int size) {
            return new RenewStudentBean[size];
        }
    };
}
