/*
 * Holds one teaching class's schedule and status data as private fields, on top of whatever
 * BaseModel supplies. It has no logic: each setter stores its argument unchanged and each getter
 * returns the field. Unset ints and longs therefore read 0, and unset strings and the teacher list
 * read null. Teacher entries use the nested TeacherInfos type with public name and photo fields.
 */
package com.ixvora.teacher.data.course;

import com.ixvora.teacher.data.BaseModel;

import java.util.List;

public class ClassModel extends BaseModel {

    private String seasonName;
    private String classCode;
    private String className;
    private String periodsOfTime;
    private String productCode;
    /**
     * starTime and endTime are longs here, and their setters also take long arguments, so the full
     * long range passes through.
     */
    private long starTime;
    private long endTime;
    /**
     * Returned as stored, with no empty-list substitute.
     */
    private List<TeacherInfos> teacherInfos;
    private int finishCount;
    private int calTimeCount;

    private int liveCount;

    /**
     * Kept as the string it was given, with no parsing into a date or time.
     */
    private String calssDayTime;
    private int weekDay;
    private int classOrder;
    private int classSize;
    private int timeType;
    private int courseStatus;
    private int productType;
    private int assignStatus;
    private int studentNumber;


    public void setAssignStatus(int assignStatus) {
        this.assignStatus = assignStatus;
    }

    public int getAssignStatus() {
        return assignStatus;
    }

    public void setCalssDayTime(String calssDayTime) {
        this.calssDayTime = calssDayTime;
    }

    public String getCalssDayTime() {
        return calssDayTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassOrder(int classOrder) {
        this.classOrder = classOrder;
    }

    public int getClassOrder() {
        return classOrder;
    }

    public void setClassSize(int classSize) {
        this.classSize = classSize;
    }

    public int getClassSize() {
        return classSize;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setPeriodsOfTime(String periodsOfTime) {
        this.periodsOfTime = periodsOfTime;
    }

    public String getPeriodsOfTime() {
        return periodsOfTime;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getProductType() {
        return productType;
    }


    public void setStarTime(long starTime) {
        this.starTime = starTime;
    }

    public long getStarTime() {
        return starTime;
    }

    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }

    public int getStudentNumber() {
        return studentNumber;
    }

    public void setTeacherInfos(List<TeacherInfos> teacherInfos) {
        this.teacherInfos = teacherInfos;
    }

    public List<TeacherInfos> getTeacherInfos() {
        return teacherInfos;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getTimeType() {
        return timeType;
    }

    /**
     * This is a non-static inner class, so creating one in Java code needs an enclosing ClassModel
     * instance. Its fields are public and are read or written directly.
     */
    public class TeacherInfos {

        public String name;
        public String photo;
    }
}
