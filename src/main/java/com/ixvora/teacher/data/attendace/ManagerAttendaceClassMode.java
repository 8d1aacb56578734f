/*
 * Carries attendance figures tied to a classCode and lessonCode, plus three lists of per-student
 * entries, and lets the whole structure travel through an Android Parcel. The outer object writes
 * its scalars in field order, then the absences, attendances and students lists. Its protected
 * Parcel constructor reads them back in exactly that order, and the nested AttendancesBean does
 * the same for its seven fields. The two static CREATOR fields are what Parcel uses to rebuild
 * each type.
 */
package com.ixvora.teacher.data.attendace;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ManagerAttendaceClassMode implements Parcelable {

    /**
     * Counts and rate are stored as delivered. Nothing here derives attendanceRate from the counts
     * or checks that they add up to totalCount.
     */
    private int absenceCount;
    private int attendanceCount;
    private double attendanceRate;
    private String classCode;
    /**
     * current, max and min are each parceled as one byte, 1 for true and 0 for false. Any non-zero
     * byte reads back as true.
     */
    private boolean current;
    private String lessonCode;
    private boolean max;
    private boolean min;
    private int totalCount;
    /**
     * The three lists share the AttendancesBean type and are independent of the counts above.
     * Nothing checks that a list's size matches absenceCount, attendanceCount or totalCount.
     */
    private List<AttendancesBean> absences;
    private List<AttendancesBean> attendances;
    private List<AttendancesBean> students;


    public int getAbsenceCount() {
        return absenceCount;
    }

    public void setAbsenceCount(int absenceCount) {
        this.absenceCount = absenceCount;
    }

    public int getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }

    public boolean isMax() {
        return max;
    }

    public void setMax(boolean max) {
        this.max = max;
    }

    public boolean isMin() {
        return min;
    }

    public void setMin(boolean min) {
        this.min = min;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AttendancesBean> getAbsences() {
        return absences;
    }

    public void setAbsences(List<AttendancesBean> absences) {
        this.absences = absences;
    }

    public List<AttendancesBean> getAttendances() {
        return attendances;
    }

    public void setAttendances(List<AttendancesBean> attendances) {
        this.attendances = attendances;
    }

    public List<AttendancesBean> getStudents() {
        return students;
    }

    public void setStudents(List<AttendancesBean> students) {
        this.students = students;
    }

    /**
     * Represents one student's entry. Its fields are parceled in the order attendanceStatus,
     * myFans, name, photo, sex, studentCode, userCode, which differs from their declaration order.
     * Any new field must be added to writeToParcel and the Parcel constructor at the same
     * position.
     */
    public static class AttendancesBean  implements Parcelable{
        private String studentCode;
        private String name;
        private int sex;
        private String photo;
        private int attendanceStatus;
        private boolean myFans;

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public void setAttendanceStatus(int attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public boolean isMyFans() {
            return myFans;
        }

        public void setMyFans(boolean myFans) {
            this.myFans = myFans;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        /**
         * Returning 0 reports that none of the parceled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attendanceStatus);
            dest.writeByte(this.myFans ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.photo);
            dest.writeInt(this.sex);
            dest.writeString(this.studentCode);
            // userCode is written last and read last, even though its field is declared below the
            // methods.
            dest.writeString(this.userCode);
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        private String userCode;

        public AttendancesBean() {
        }

        /**
         * Reads must mirror writeToParcel exactly. Swapping two reads of the same kind, such as
         * name and photo, would silently exchange their values rather than fail.
         */
        protected AttendancesBean(Parcel in) {
            this.attendanceStatus = in.readInt();
            this.myFans = in.readByte() != 0;
            this.name = in.readString();
            this.photo = in.readString();
            this.sex = in.readInt();
            this.studentCode = in.readString();
            this.userCode = in.readString();
        }

        /**
         * Parcel finds this field by name through the class loader passed to readList in the outer
         * constructor, and uses it to rebuild each list element.
         */
        public static final Creator<AttendancesBean> CREATOR = new Creator<AttendancesBean>() {
            @Override
            public AttendancesBean createFromParcel(Parcel source) {
                return new AttendancesBean(source);
            }

            @Override
            public AttendancesBean[] newArray(int size) {
                return new AttendancesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.absenceCount);
        dest.writeInt(this.attendanceCount);
        dest.writeDouble(this.attendanceRate);
        dest.writeString(this.classCode);
        dest.writeByte(this.current ? (byte) 1 : (byte) 0);
        dest.writeString(this.lessonCode);
        dest.writeByte(this.max ? (byte) 1 : (byte) 0);
        dest.writeByte(this.min ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalCount);
        // writeList stores each element's class name along with its data. A null list is written
        // as a length of -1.
        dest.writeList(this.absences);
        dest.writeList(this.attendances);
        dest.writeList(this.students);
    }

    public ManagerAttendaceClassMode() {
    }

    protected ManagerAttendaceClassMode(Parcel in) {
        this.absenceCount = in.readInt();
        this.attendanceCount = in.readInt();
        this.attendanceRate = in.readDouble();
        this.classCode = in.readString();
        this.current = in.readByte() != 0;
        this.lessonCode = in.readString();
        this.max = in.readByte() != 0;
        this.min = in.readByte() != 0;
        this.totalCount = in.readInt();
        // Each list is created first because readList fills an existing list. A list that was null
        // when written therefore comes back as an empty list, not null.
        this.absences = new ArrayList<AttendancesBean>();
        in.readList(this.absences, AttendancesBean.class.getClassLoader());
        this.attendances = new ArrayList<AttendancesBean>();
        in.readList(this.attendances, AttendancesBean.class.getClassLoader());
        this.students = new ArrayList<AttendancesBean>();
        in.readList(this.students, AttendancesBean.class.getClassLoader());
    }

    /**
     * Parcel calls createFromParcel, which delegates to the protected constructor. newArray only
     * allocates a null-filled array of the given size.
     */
    public static final Creator<ManagerAttendaceClassMode> CREATOR = new Creator<ManagerAttendaceClassMode>() {
        @Override
        public ManagerAttendaceClassMode createFromParcel(Parcel source) {
            return new ManagerAttendaceClassMode(source);
        }

        @Override
        public ManagerAttendaceClassMode[] newArray(int size) {
            return new ManagerAttendaceClassMode[size];
        }
    };
}
