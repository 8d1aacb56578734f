/*
 * Holds a class's attendance summary with a list of per-lesson overview rows, and makes both
 * levels Parcelable. The outer writeToParcel sends classCode, normalCount, zeroCount and then the
 * list, and the protected Parcel constructor reads the same sequence. LessonOverviewBean mirrors
 * its six fields the same way. Parcel stores values without names, so reads that fall out of step
 * with the writes shift every later value rather than raising an error.
 */
package com.ixvora.teacher.data.attendace;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ManagerAttendaceDetailsMode implements Parcelable {

    /**
     * classCode : C160602098
     * normalCount : 1
     * zeroCount : 0
     * lessonOverview : [{"attendanceNumber":1,"attendanceNumberName":"应到人数","attendanceRate":1,"max":false,"min":false,"totalCount":1},{"attendanceNumber":0,"attendanceNumberName":"旷课人数","attendanceRate":0,"max":false,"min":true,"totalCount":1}]
     */

    private String classCode;
    /**
     * normalCount and zeroCount are plain counts taken as given. Nothing here relates them to the
     * rows in lessonOverview.
     */
    private int normalCount;
    private int zeroCount;
    /**
     * Each row is one labelled figure: attendanceNumber with its display name, a rate, and max/min
     * flags.
     */
    private List<LessonOverviewBean> lessonOverview;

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

    public List<LessonOverviewBean> getLessonOverview() {
        return lessonOverview;
    }

    public void setLessonOverview(List<LessonOverviewBean> lessonOverview) {
        this.lessonOverview = lessonOverview;
    }

    /**
     * attendanceRate is a boxed Double here, unlike the primitive double in the other attendance
     * models. It is null until set, while the int and boolean fields default to 0 and false.
     */
    public static class LessonOverviewBean  implements Parcelable{
        /**
         * attendanceNumber : 1
         * attendanceNumberName : 应到人数
         * attendanceRate : 1
         * max : false
         * min : false
         * totalCount : 1
         */

        private int attendanceNumber;
        private String attendanceNumberName;
        /**
         * writeToParcel unboxes this value through writeDouble, so it must be set before the bean
         * is parceled. The Parcel constructor always restores a non-null value.
         */
        private Double attendanceRate;
        private boolean max;
        private boolean min;
        private int totalCount;

        public int getAttendanceNumber() {
            return attendanceNumber;
        }

        public void setAttendanceNumber(int attendanceNumber) {
            this.attendanceNumber = attendanceNumber;
        }

        public String getAttendanceNumberName() {
            return attendanceNumberName;
        }

        public void setAttendanceNumberName(String attendanceNumberName) {
            this.attendanceNumberName = attendanceNumberName;
        }

        public Double getAttendanceRate() {
            return attendanceRate;
        }

        public void setAttendanceRate(Double attendanceRate) {
            this.attendanceRate = attendanceRate;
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
         * max and min go out as single bytes, 1 or 0, and come back as true for any non-zero byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attendanceNumber);
            dest.writeString(this.attendanceNumberName);
            dest.writeDouble(this.attendanceRate);
            dest.writeByte(this.max ? (byte) 1 : (byte) 0);
            dest.writeByte(this.min ? (byte) 1 : (byte) 0);
            dest.writeInt(this.totalCount);
        }

        public LessonOverviewBean() {
        }

        protected LessonOverviewBean(Parcel in) {
            this.attendanceNumber = in.readInt();
            this.attendanceNumberName = in.readString();
            this.attendanceRate = in.readDouble();
            this.max = in.readByte() != 0;
            this.min = in.readByte() != 0;
            this.totalCount = in.readInt();
        }

        /**
         * Parcel finds this CREATOR through the class loader given to readList in the outer
         * constructor, and calls it once per list element.
         */
        public static final Creator<LessonOverviewBean> CREATOR = new Creator<LessonOverviewBean>() {
            @Override
            public LessonOverviewBean createFromParcel(Parcel source) {
                return new LessonOverviewBean(source);
            }

            @Override
            public LessonOverviewBean[] newArray(int size) {
                return new LessonOverviewBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classCode);
        dest.writeInt(this.normalCount);
        dest.writeInt(this.zeroCount);
        // writeList tags each row with its class name. A null list is written as a length of -1.
        dest.writeList(this.lessonOverview);
    }

    public ManagerAttendaceDetailsMode() {
    }

    protected ManagerAttendaceDetailsMode(Parcel in) {
        this.classCode = in.readString();
        this.normalCount = in.readInt();
        this.zeroCount = in.readInt();
        // readList appends into an existing list, so one is created first. A null lessonOverview
        // therefore comes back as an empty list rather than null.
        this.lessonOverview = new ArrayList<LessonOverviewBean>();
        in.readList(this.lessonOverview, LessonOverviewBean.class.getClassLoader());
    }

    /**
     * Parcel calls createFromParcel, which hands off to the protected constructor. newArray
     * returns a null-filled array of the requested size.
     */
    public static final Creator<ManagerAttendaceDetailsMode> CREATOR = new Creator<ManagerAttendaceDetailsMode>() {
        @Override
        public ManagerAttendaceDetailsMode createFromParcel(Parcel source) {
            return new ManagerAttendaceDetailsMode(source);
        }

        @Override
        public ManagerAttendaceDetailsMode[] newArray(int size) {
            return new ManagerAttendaceDetailsMode[size];
        }
    };
}
