/*
 * Carries an overall attendance rate, two counts, a per-class list and a lesson list, and passes
 * the whole tree through an Android Parcel. writeToParcel emits the rate, then the two counts,
 * then the class list and the lesson list. The protected Parcel constructor reads them back in
 * that same sequence, using this file's ClassesBean.CREATOR for classes and
 * ManagerAttendaceMode.LessonsBean.CREATOR for lessons. Unlike the lesson-mode summary, the list
 * getters return the stored lists unchanged, so either can be null. toString renders every field,
 * including both lists.
 */
package com.ixvora.teacher.data.attendace;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeacherAttendaceMode  implements Parcelable {

    private double attendanceRate;
    private int normalCount;
    private int zeroCount;
    private List<ClassesBean> classes;
    /**
     * The elements are ManagerAttendaceMode.LessonsBean, so their parcel layout comes from that
     * type and must match its CREATOR used in the constructor.
     */
    private List<ManagerAttendaceMode.LessonsBean> lessons;

    public double getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(double attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getZeroCount() {
        return zeroCount;
    }

    public void setZeroCount(int zeroCount) {
        this.zeroCount = zeroCount;
    }

    /**
     * Returns the field directly with no empty-list substitute, so a null list written by
     * writeTypedList comes back as null here.
     */
    public List<ClassesBean> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    public List<ManagerAttendaceMode.LessonsBean> getLessons() {
        return lessons;
    }

    public void setLessons(List<ManagerAttendaceMode.LessonsBean> lessons) {
        this.lessons = lessons;
    }

    /**
     * Per-class row without an attendance count, with a parcel layout of double, string, string,
     * byte, byte, int.
     */
    public static class ClassesBean implements Parcelable {

        private double attendanceRate;
        private String classCode;
        private String className;
        private boolean max;
        private boolean min;
        private int totalCount;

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
            dest.writeDouble(this.attendanceRate);
            dest.writeString(this.classCode);
            dest.writeString(this.className);
            // max and min each take one byte, 1 for true and 0 for false; on reading, any non-zero
            // byte becomes true.
            dest.writeByte(this.max ? (byte) 1 : (byte) 0);
            dest.writeByte(this.min ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalCount);
        }

        /**
         * Mirrors writeToParcel field by field, so a new field must be added at the same position
         * on both sides.
         */
        protected ClassesBean(Parcel in) {
            this.attendanceRate = in.readDouble();
            this.classCode = in.readString();
            this.className = in.readString();
            this.max = in.readByte() != 0;
            this.min = in.readByte() != 0;
            this.totalCount = in.readInt();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.attendanceRate);
        dest.writeInt(this.normalCount);
        dest.writeInt(this.zeroCount);
        dest.writeTypedList(this.classes);
        // The two lists are written back to back, so the reader must take classes before lessons;
        // otherwise each list would be parsed with the wrong CREATOR.
        dest.writeTypedList(this.lessons);
    }

    public TeacherAttendaceMode() {
    }

    protected TeacherAttendaceMode(Parcel in) {
        this.attendanceRate = in.readDouble();
        this.normalCount = in.readInt();
        this.zeroCount = in.readInt();
        this.classes = in.createTypedArrayList(ClassesBean.CREATOR);
        // Lessons are rebuilt with another class's CREATOR, which ties this layout to
        // ManagerAttendaceMode.LessonsBean.
        this.lessons = in.createTypedArrayList(ManagerAttendaceMode.LessonsBean.CREATOR);
    }

    public static final Parcelable.Creator<TeacherAttendaceMode> CREATOR = new Parcelable.Creator<TeacherAttendaceMode>() {
        @Override
        public TeacherAttendaceMode createFromParcel(Parcel source) {
            return new TeacherAttendaceMode(source);
        }

        @Override
        public TeacherAttendaceMode[] newArray(int size) {
            return new TeacherAttendaceMode[size];
        }
    };

    /**
     * List contents print through their own toString; ClassesBean does not override it, so each
     * class row shows as its class name and hash code.
     */
    @Override
    public String toString() {
        return "TeacherAttendaceMode{" +
                "attendanceRate=" + attendanceRate +
                ", normalCount=" + normalCount +
                ", zeroCount=" + zeroCount +
                ", classes=" + classes +
                ", lessons=" + lessons +
                '}';
    }
}
