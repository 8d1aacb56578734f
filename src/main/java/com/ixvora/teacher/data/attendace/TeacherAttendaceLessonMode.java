/*
 * Holds one attendance summary with per-class rows and moves it between Android components through
 * a Parcel. The outer object writes its four scalar totals first and then the class list. Each
 * ClassesBean entry writes its own seven fields inside that list. The protected Parcel
 * constructors must read values in exactly the order writeToParcel emits them, because a Parcel
 * stores no field names. The classes getter gives callers a fresh empty list when the stored one
 * is empty.
 */
package com.ixvora.teacher.data.attendace;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendaceLessonMode  implements Parcelable {

    private int attendanceCount;
    private int absenceCount;
    private double attendanceRate;
    private int totalCount;
    /**
     * This may be null after unparcelling if a null list was written, since writeTypedList stores
     * a -1 length that createTypedArrayList turns back into null.
     */
    private List<ClassesBean> classes;


    public int getAttendanceCount() {
        return attendanceCount;
    }

    public void setAttendanceCount(int attendanceCount) {
        this.attendanceCount = attendanceCount;
    }

    public int getAbsenceCount() {
        return absenceCount;
    }

    public void setAbsenceCount(int absenceCount) {
        this.absenceCount = absenceCount;
    }

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * When Check.isEmpty reports the list empty, a new ArrayList is returned instead of the field,
     * so items added to that result are not kept; use setClasses to store a list.
     */
    public List<ClassesBean> getClasses() {
        if (Check.isEmpty(classes)) {
            return new ArrayList<>();
        }
        return classes;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    /**
     * One class's attendance row, with a parcel layout of int, double, string, string, byte, byte,
     * int. That differs from the ClassesBean nested in TeacherAttendaceMode, so the two cannot
     * read each other's data.
     */
    public static class ClassesBean  implements Parcelable {

        private int attendanceCount;
        private double attendanceRate;
        private String classCode;
        private String className;
        private boolean max;
        private boolean min;
        private int totalCount;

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

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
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

        public ClassesBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attendanceCount);
            dest.writeDouble(this.attendanceRate);
            dest.writeString(this.classCode);
            dest.writeString(this.className);
            // Each boolean travels as one byte, 1 for true and 0 for false, and the reader turns
            // any non-zero byte back into true.
            dest.writeByte(this.max ? (byte) 1 : (byte) 0);
            dest.writeByte(this.min ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalCount);
        }

        /**
         * Fields are read in the same order writeToParcel wrote them; reordering one side alone
         * shifts every later value, so the double rate would be read as if it were an int.
         */
        protected ClassesBean(Parcel in) {
            this.attendanceCount = in.readInt();
            this.attendanceRate = in.readDouble();
            this.classCode = in.readString();
            this.className = in.readString();
            this.max = in.readByte() != 0;
            this.min = in.readByte() != 0;
            this.totalCount = in.readInt();
        }

        /**
         * Parcel uses this to rebuild entries, including in the outer class's createTypedArrayList
         * call.
         */
        public static final Parcelable.Creator<ClassesBean> CREATOR = new Parcelable.Creator<ClassesBean>() {
            @Override
            public ClassesBean createFromParcel(Parcel source) {
                return new ClassesBean(source);
            }

            @Override
            public ClassesBean[] newArray(int size) {
                return new ClassesBean[size];
            }
        };
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attendanceCount);
        dest.writeInt(this.absenceCount);
        dest.writeDouble(this.attendanceRate);
        dest.writeInt(this.totalCount);
        // The list is written last, so the constructor must read it after the four totals; each
        // element is serialized by its own writeToParcel.
        dest.writeTypedList(this.classes);
    }

    public TeacherAttendaceLessonMode() {
    }

    protected TeacherAttendaceLessonMode(Parcel in) {
        this.attendanceCount = in.readInt();
        this.absenceCount = in.readInt();
        this.attendanceRate = in.readDouble();
        this.totalCount = in.readInt();
        // Each element is rebuilt with ClassesBean.CREATOR, in the same layout it was written.
        this.classes = in.createTypedArrayList(ClassesBean.CREATOR);
    }

    public static final Parcelable.Creator<TeacherAttendaceLessonMode> CREATOR = new Parcelable.Creator<TeacherAttendaceLessonMode>() {
        @Override
        public TeacherAttendaceLessonMode createFromParcel(Parcel source) {
            return new TeacherAttendaceLessonMode(source);
        }

        @Override
        public TeacherAttendaceLessonMode[] newArray(int size) {
            return new TeacherAttendaceLessonMode[size];
        }
    };
}
