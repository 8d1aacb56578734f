/*
 * A plain holder for a student's renewal history: a list of classes with schedule and staff
 * fields, all kept as strings or a boolean exactly as received. Nothing here parses dates or
 * hours, and nothing interprets the codes. Those comparisons, such as productTypeName against "1",
 * are left to whoever reads the bean.
 */
package com.ixvora.teacher.data.renewrate;

import java.util.List;

/**
 * A student's renewal records: the classes the student was reported in.
 */
public class RenewRecordBean {
    /**
     * May be null when the record holds no classes, so readers should check before iterating.
     */
    private List<ReportClassStudentsBean> reportClassStudents;

    public List<ReportClassStudentsBean> getReportClassStudents() {
        return reportClassStudents;
    }

    public void setReportClassStudents(List<ReportClassStudentsBean> reportClassStudents) {
        this.reportClassStudents = reportClassStudents;
    }

    /**
     * One class of the record. productTypeName "1" is a recorded course, otherwise live. When
     * sameTime is set all lessons share one hour range; week is the weekday number for quarters
     * "c" and "a".
     */
    public static class ReportClassStudentsBean {
        private String productName;
        /**
         * A string code, compared as text; "1" is not the int 1.
         */
        private String productTypeName;
        private String quarterName;
        /**
         * Kept next to quarterName; the quarter codes "c" and "a" that decide whether week applies
         * are matched as plain strings.
         */
        private String vquarter;
        /**
         * Primitive, so it reads false when not set, which means per-lesson times are assumed.
         */
        private boolean sameTime;
        /**
         * Start and end days are kept as unparsed strings; any date handling happens elsewhere.
         */
        private String startDay;
        private String endDay;
        /**
         * A string, not an int, so a weekday number must be converted before any arithmetic.
         */
        private String week;
        /**
         * Hours are raw strings and are only meaningful as one shared range when sameTime is true.
         */
        private String startHour;
        private String endHour;
        /**
         * Lecturer and teacher are separate people, each with a name and portrait pair; the two
         * pairs are not interchangeable.
         */
        private String lecturerName;
        private String lecturerPortrait;
        private String teacherName;
        private String teacherPortrait;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getQuarterName() {
            return quarterName;
        }

        public void setQuarterName(String quarterName) {
            this.quarterName = quarterName;
        }

        public String getVquarter() {
            return vquarter;
        }

        public void setVquarter(String vquarter) {
            this.vquarter = vquarter;
        }

        public boolean isSameTime() {
            return sameTime;
        }

        public void setSameTime(boolean sameTime) {
            this.sameTime = sameTime;
        }

        public String getStartDay() {
            return startDay;
        }

        public void setStartDay(String startDay) {
            this.startDay = startDay;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getStartHour() {
            return startHour;
        }

        public void setStartHour(String startHour) {
            this.startHour = startHour;
        }

        public String getEndHour() {
            return endHour;
        }

        public void setEndHour(String endHour) {
            this.endHour = endHour;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getLecturerPortrait() {
            return lecturerPortrait;
        }

        public void setLecturerPortrait(String lecturerPortrait) {
            this.lecturerPortrait = lecturerPortrait;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherPortrait() {
            return teacherPortrait;
        }

        public void setTeacherPortrait(String teacherPortrait) {
            this.teacherPortrait = teacherPortrait;
        }
    }
}
