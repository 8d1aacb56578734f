/*
 * Serializable record of one course offering: class and product identifiers, period and subject,
 * start and end times, a teacher list, and a set of status and count fields. Every accessor is a
 * direct field read or write with no checks, so values are exactly what the last setter or
 * deserializer stored. Because the class implements Serializable, default Java serialization
 * covers every non-transient field listed here. Teacher entries use the nested TeacherInfos type,
 * whose private fields each have a paired getter and setter.
 */
package com.ixvora.teacher.data.course;

import java.io.Serializable;
import java.util.List;

/**
 * 课程对象
 */
public class CourseModel implements Serializable {

    private String classCode; // 班级CODE
    private String productName; // 商品名称

    private String className;
    /**
     * classOrder is a String here, so a caller holding a numeric order must convert it before
     * calling setClassOrder.
     */
    private String classOrder;

    private String period; //  学段

    private String subjectCode; // 学科
    private long starTime;
    private long endTime;

    private List<TeacherInfos> teacherInfos;
    private String calssDayTime;


    private String periodsOfTime;
    private String productCode;

    private int classSize;
    private int timeType;
    private int courseStatus;
    private int productType;
    private int assignStatus;
    private int studentNumber;
    private int assistantCount; // 助教个数
    private int finishCount;//已完成课次
    private int classCount; // 已排课次
    private int liveCount; //直播课次数
    /**
     * This starts at 1 rather than the 0 that every other int field here gets, so a new instance
     * reports 1 until setTeacherAssignStatus is called.
     */
    private int teacherAssignStatus = 1;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Named getSubject but returns subjectCode; setSubject writes the same field.
     */
    public String getSubject() {
        return subjectCode;
    }

    public void setSubject(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public int getTeacherAssignStatus() {
        return teacherAssignStatus;
    }

    public void setTeacherAssignStatus(int teacherAssignStatus) {
        this.teacherAssignStatus = teacherAssignStatus;
    }

    public int getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(int assignStatus) {
        this.assignStatus = assignStatus;
    }

    public int getAssistantCount() {
        return assistantCount;
    }

    public void setAssistantCount(int assistantCount) {
        this.assistantCount = assistantCount;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCalssDayTime() {
        return calssDayTime;
    }

    public void setCalssDayTime(String calssDayTime) {
        this.calssDayTime = calssDayTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassOrder() {
        return classOrder;
    }

    public void setClassOrder(String classOrder) {
        this.classOrder = classOrder;
    }

    public int getClassSize() {
        return classSize;
    }

    public void setClassSize(int classSize) {
        this.classSize = classSize;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public String getPeriodsOfTime() {
        return periodsOfTime;
    }

    public void setPeriodsOfTime(String periodsOfTime) {
        this.periodsOfTime = periodsOfTime;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }


    public long getStarTime() {
        return starTime;
    }

    /**
     * Accepts an int, which Java widens into the long field, so 1500000000 is stored as
     * 1500000000L. Values beyond the int range cannot be passed through this setter.
     */
    public void setStarTime(int starTime) {
        this.starTime = starTime;
    }

    public int getStudentNumber() {
        return studentNumber;
    }

    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }

    /**
     * Returned as stored, and null until set.
     */
    public List<TeacherInfos> getTeacherInfos() {
        return teacherInfos;
    }

    public void setTeacherInfos(List<TeacherInfos> teacherInfos) {
        this.teacherInfos = teacherInfos;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * This is a non-static inner class, so a TeacherInfos instance needs an enclosing CourseModel
     * to be created in Java code. Its six string fields are read and written only through their
     * paired getter and setter.
     */
    public class TeacherInfos {

        private String createTimeStr;
        private String createUserCode;
        private String name;
        private String photo;
        private String updateTimeStr;
        private String updateUserCode;

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateUserCode(String createUserCode) {
            this.createUserCode = createUserCode;
        }

        public String getCreateUserCode() {
            return createUserCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateUserCode(String updateUserCode) {
            this.updateUserCode = updateUserCode;
        }

        public String getUpdateUserCode() {
            return updateUserCode;
        }

    }
}
