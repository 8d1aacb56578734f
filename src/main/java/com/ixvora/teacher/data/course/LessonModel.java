/*
 * Plain data object for one lesson: its code, name, order and status, start and end as longs, and
 * two separate people, a lecturer and a teacher, each with a code, name and portrait. It has no
 * base class and implements neither Serializable nor Parcelable. Every accessor only stores or
 * returns its field.
 */
package com.ixvora.teacher.data.course;

public class LessonModel {

    private long endDate;
    private String lecturerCode;
    private String lecturerName;
    private String lecturerPortrait;
    private String lessonCode;

    private String lessonName;

    /**
     * The numeric order sits beside the separate lessonOrderName string; neither setter updates
     * the other, so the two are not derived from each other.
     */
    private int lessonOrder;
    private String lessonOrderName;
    private int lessonStatus;

    /**
     * startDate and endDate are longs set through long-typed setters, with no check that start
     * comes before end.
     */
    private long startDate;
    /**
     * The teacher fields are independent of the lecturer fields, so setting one group leaves the
     * other untouched.
     */
    private String teacherCode;
    private String teacherName;
    private String teacherPortrait;

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setLecturerCode(String lecturerCode) {
        this.lecturerCode = lecturerCode;
    }

    public String getLecturerCode() {
        return lecturerCode;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerPortrait(String lecturerPortrait) {
        this.lecturerPortrait = lecturerPortrait;
    }

    public String getLecturerPortrait() {
        return lecturerPortrait;
    }

    public void setLessonOrderName(String lessonOrderName) {
        this.lessonOrderName = lessonOrderName;
    }

    public String getLessonOrderName() {
        return lessonOrderName;
    }

    public void setLessonStatus(int lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public int getLessonStatus() {
        return lessonStatus;
    }

    public void setTeacherPortrait(String teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonOrder(int lessonOrder) {
        this.lessonOrder = lessonOrder;
    }

    public int getLessonOrder() {
        return lessonOrder;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherName() {
        return teacherName;
    }

}
