/*
 * Carries a year-by-year report tree between Android components as a Parcelable. The outer object
 * holds a current quarter string, a current year and a list of year records. Each year record
 * holds a year, a total count and a list of quarter records, and each quarter record holds an id,
 * a count, a name and a selection flag. At every level, writeToParcel writes the fields in one
 * fixed order, and the protected Parcel constructor reads them back in that same order. Each
 * level's CREATOR hands the Parcel to that constructor. Getters return the list fields themselves,
 * so callers share those list objects with the bean.
 */
package com.ixvora.teacher.data.renewrate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RenewYearBean implements Parcelable {

    private String currentQuarter;
    private int currentYear;
    private List<YearReportRecordsBean> yearReportRecords;

    public String getCurrentQuarter() {
        return currentQuarter;
    }

    public void setCurrentQuarter(String currentQuarter) {
        this.currentQuarter = currentQuarter;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public List<YearReportRecordsBean> getYearReportRecords() {
        return yearReportRecords;
    }

    public void setYearReportRecords(List<YearReportRecordsBean> yearReportRecords) {
        this.yearReportRecords = yearReportRecords;
    }

    public static class YearReportRecordsBean implements Parcelable {


        private int year;
        private int yearTotalCount;
        private List<QuarterReportRecordsBean> quarterReportRecords;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getYearTotalCount() {
            return yearTotalCount;
        }

        public void setYearTotalCount(int yearTotalCount) {
            this.yearTotalCount = yearTotalCount;
        }

        public List<QuarterReportRecordsBean> getQuarterReportRecords() {
            return quarterReportRecords;
        }

        public void setQuarterReportRecords(List<QuarterReportRecordsBean> quarterReportRecords) {
            this.quarterReportRecords = quarterReportRecords;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class QuarterReportRecordsBean implements Parcelable {

            private String id;
            private int quarterCount;
            private String quarterName;
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getQuarterCount() {
                return quarterCount;
            }

            public void setQuarterCount(int quarterCount) {
                this.quarterCount = quarterCount;
            }

            public String getQuarterName() {
                return quarterName;
            }

            public void setQuarterName(String quarterName) {
                this.quarterName = quarterName;
            }

            public QuarterReportRecordsBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order (id, quarterCount, quarterName, isSelect) must match the reads
                // in the Parcel constructor below. A Parcel stores no field names, so a mismatch
                // shifts every later value.
                dest.writeString(this.id);
                dest.writeInt(this.quarterCount);
                dest.writeString(this.quarterName);
                // The flag travels as one byte, 1 for true and 0 for false, and the constructor
                // reads any nonzero byte back as true.
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads the four values in write order, and a null string written by writeString comes
             * back as null.
             */
            protected QuarterReportRecordsBean(Parcel in) {
                this.id = in.readString();
                this.quarterCount = in.readInt();
                this.quarterName = in.readString();
                this.isSelect = in.readByte() != 0;
            }

            /**
             * YearReportRecordsBean passes this CREATOR to createTypedArrayList to rebuild each
             * quarter record.
             */
            public static final Creator<QuarterReportRecordsBean> CREATOR = new Creator<QuarterReportRecordsBean>() {
                @Override
                public QuarterReportRecordsBean createFromParcel(Parcel source) {
                    return new QuarterReportRecordsBean(source);
                }

                @Override
                public QuarterReportRecordsBean[] newArray(int size) {
                    return new QuarterReportRecordsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        public YearReportRecordsBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.year);
            dest.writeInt(this.yearTotalCount);
            // writeTypedList writes the element count and then each record without its class name,
            // and a null list is written as count -1.
            dest.writeTypedList(this.quarterReportRecords);
        }

        protected YearReportRecordsBean(Parcel in) {
            this.year = in.readInt();
            this.yearTotalCount = in.readInt();
            // createTypedArrayList reads the count written above and returns null for -1, so a
            // null quarter list comes back as null.
            this.quarterReportRecords = in.createTypedArrayList(QuarterReportRecordsBean.CREATOR);
        }

        public static final Creator<YearReportRecordsBean> CREATOR = new Creator<YearReportRecordsBean>() {
            @Override
            public YearReportRecordsBean createFromParcel(Parcel source) {
                return new YearReportRecordsBean(source);
            }

            @Override
            public YearReportRecordsBean[] newArray(int size) {
                return new YearReportRecordsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RenewYearBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentQuarter);
        dest.writeInt(this.currentYear);
        // writeList stores each element together with its class name, which is why readList below
        // is given YearReportRecordsBean's class loader.
        dest.writeList(this.yearReportRecords);
    }

    protected RenewYearBean(Parcel in) {
        this.currentQuarter = in.readString();
        this.currentYear = in.readInt();
        // readList fills a freshly created ArrayList, so a null list written above comes back as
        // an empty list rather than null, unlike the quarter lists inside each year record.
        this.yearReportRecords = new ArrayList<YearReportRecordsBean>();
        in.readList(this.yearReportRecords, YearReportRecordsBean.class.getClassLoader());
    }

    /**
     * Android requires this public static CREATOR field to rebuild the bean from a Parcel, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<RenewYearBean> CREATOR = new Creator<RenewYearBean>() {
        @Override
        public RenewYearBean createFromParcel(Parcel source) {
            return new RenewYearBean(source);
        }

        @Override
        public RenewYearBean[] newArray(int size) {
            return new RenewYearBean[size];
        }
    };
}
