/*
 * Plain mutable bean with one getter and setter per field and no checks, so values are stored
 * exactly as given. Unset strings read as null and unset numbers as 0.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.calendar;

/**
 * One lesson of a calendar day: its product, class and lesson codes, lesson number, teacher,
 * start and end times (milliseconds) and the number of unfinished tasks.
 */
public class ClassDetailMode {
    private String productCode;
    private String productName;
    private String classCode;
    private String liveCode;
    /**
     * Primitive int, so an unset lesson number reads as 0.
     */
    private int liveNum;
    private String teacherName;
    /**
     * Nothing here orders startTime against endTime, so any pair of values is accepted.
     */
    private long startTime;
    private long endTime;
    /**
     * An unset count reads as 0, the same as a real count of zero.
     */
    private int unFinishNum;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getUnFinishNum() {
        return unFinishNum;
    }

    public void setUnFinishNum(int unFinishNum) {
        this.unFinishNum = unFinishNum;
    }
}
