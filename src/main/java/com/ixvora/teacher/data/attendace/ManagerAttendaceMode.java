/*
 * Models a class's overall attendance with a per-lesson breakdown, and makes both the summary and
 * each LessonsBean Parcelable. writeToParcel in each type emits fields in a fixed sequence, and
 * its protected Parcel constructor reads them back in the same sequence. The outer type writes its
 * lessons list after the scalars. LessonsBean also overrides toString to print every field, so a
 * logged row shows all nine values.
 */
package com.ixvora.teacher.data.attendace;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ManagerAttendaceMode implements Parcelable {

    /**
     * attendanceRate : 0.5
     * classCode : C160602098
     * normalCount : 0
     * zeroCount : 1
     * lessons : [{"attendanceCount":1,"attendanceRate":1,"current":true,"lessonCode":"C160602098-01","lessonNo":1,"lessonNoName":"C160602098-01","max":false,"min":false,"totalCount":1},{"attendanceCount":0,"attendanceRate":0,"current":false,"lessonCode":"C160602098-03","lessonNo":3,"lessonNoName":"C160602098-03","max":false,"min":true,"totalCount":1}]
     */

    private double attendanceRate;
    private String classCode;
    /**
     * normalCount and zeroCount are stored as received. The code never computes them from lessons.
     */
    private int normalCount;
    private int zeroCount;
    /**
     * Holds one entry per lesson, each carrying its own count, rate and flags, in whatever order
     * the caller or parser supplied.
     */
    private List<LessonsBean> lessons;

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

    public List<LessonsBean> getLessons() {
        return lessons;
    }

    public void setLessons(List<LessonsBean> lessons) {
        this.lessons = lessons;
    }

    /**
     * In the sample JSON, a lesson with attendanceCount 1 of totalCount 1 has rate 1, and one with
     * 0 of 1 has rate 0. The rate is supplied, not computed from the two counts here.
     */
    public static class LessonsBean  implements Parcelable{
        /**
         * attendanceCount : 1
         * attendanceRate : 1
         * current : true
         * lessonCode : C160602098-01
         * lessonNo : 1
         * lessonNoName : C160602098-01
         * max : false
         * min : false
         * totalCount : 1
         */

        private int attendanceCount;
        private double attendanceRate;
        private boolean current;
        private String lessonCode;
        /**
         * lessonNo is a number and lessonNoName a separate string. In the sample the name repeats
         * lessonCode, but nothing here ties them together.
         */
        private int lessonNo;
        private String lessonNoName;
        private boolean max;
        private boolean min;
        private int totalCount;

        /**
         * Strings are wrapped in single quotes so an empty or null lessonCode is visible in the
         * output, for example lessonCode='' versus lessonCode='null'.
         */
        @Override
        public String toString() {
            return "LessonsBean{" +
                    "attendanceCount=" + attendanceCount +
                    ", attendanceRate=" + attendanceRate +
                    ", current=" + current +
                    ", lessonCode='" + lessonCode + '\'' +
                    ", lessonNo=" + lessonNo +
                    ", lessonNoName='" + lessonNoName + '\'' +
                    ", max=" + max +
                    ", min=" + min +
                    ", totalCount=" + totalCount +
                    '}';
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

        public int getLessonNo() {
            return lessonNo;
        }

        public void setLessonNo(int lessonNo) {
            this.lessonNo = lessonNo;
        }

        public String getLessonNoName() {
            return lessonNoName;
        }

        public void setLessonNoName(String lessonNoName) {
            this.lessonNoName = lessonNoName;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Here the write order matches declaration order. A new field is easiest to keep in step
         * by appending it at the end of both this method and the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attendanceCount);
            dest.writeDouble(this.attendanceRate);
            dest.writeByte(this.current ? (byte) 1 : (byte) 0);
            dest.writeString(this.lessonCode);
            dest.writeInt(this.lessonNo);
            dest.writeString(this.lessonNoName);
            dest.writeByte(this.max ? (byte) 1 : (byte) 0);
            dest.writeByte(this.min ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalCount);
        }

        public LessonsBean() {
        }

        /**
         * Any non-zero byte reads back as true for current, max and min. A read out of order would
         * shift every later field without an error.
         */
        protected LessonsBean(Parcel in) {
            this.attendanceCount = in.readInt();
            this.attendanceRate = in.readDouble();
            this.current = in.readByte() != 0;
            this.lessonCode = in.readString();
            this.lessonNo = in.readInt();
            this.lessonNoName = in.readString();
            this.max = in.readByte() != 0;
            this.min = in.readByte() != 0;
            this.totalCount = in.readInt();
        }

        /**
         * Parcel finds this CREATOR by reflection through the class loader passed to readList in
         * the outer constructor.
         */
        public static final Creator<LessonsBean> CREATOR = new Creator<LessonsBean>() {
            @Override
            public LessonsBean createFromParcel(Parcel source) {
                return new LessonsBean(source);
            }

            @Override
            public LessonsBean[] newArray(int size) {
                return new LessonsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The outer summary writes attendanceRate before classCode. The Parcel constructor below
        // must keep that exact sequence, since Parcel stores values without names.
        dest.writeDouble(this.attendanceRate);
        dest.writeString(this.classCode);
        dest.writeInt(this.normalCount);
        dest.writeInt(this.zeroCount);
        // writeList records each lesson's class name with its data, and writes a length of -1 for
        // a null list.
        dest.writeList(this.lessons);
    }

    public ManagerAttendaceMode() {
    }

    protected ManagerAttendaceMode(Parcel in) {
        this.attendanceRate = in.readDouble();
        this.classCode = in.readString();
        this.normalCount = in.readInt();
        this.zeroCount = in.readInt();
        // readList fills an existing list, so one is created first. A list written as null is
        // therefore read back as empty, never null.
        this.lessons = new ArrayList<LessonsBean>();
        in.readList(this.lessons, LessonsBean.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ManagerAttendaceMode> CREATOR = new Creator<ManagerAttendaceMode>() {
        @Override
        public ManagerAttendaceMode createFromParcel(Parcel source) {
            return new ManagerAttendaceMode(source);
        }

        @Override
        public ManagerAttendaceMode[] newArray(int size) {
            return new ManagerAttendaceMode[size];
        }
    };
}
