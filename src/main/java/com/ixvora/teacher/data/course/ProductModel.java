/*
 * Holds one product's schedule, counts and status values as private fields on top of BaseModel. It
 * exposes only direct getters and setters, with no validation or derived values. Unset ints and
 * longs read 0 and unset strings read null.
 */
package com.ixvora.teacher.data.course;

import com.ixvora.teacher.data.BaseModel;

public class ProductModel extends BaseModel {
    private String seasonName;
    private String periodsOfTime;
    private String productName;
    private String productCode;

    /**
     * Stored as a long, but setStarTime takes an int, so only values within the int range can be
     * set through it. Java widens them on assignment, so 1700000000 becomes 1700000000L.
     */
    private long starTime;

    /**
     * Like starTime, setEndTime takes an int and widens it into this long field.
     */
    private long endTime;

    private int finishCount;
    private int calCount;
    private int calTimeCount;
    private int classCount;
    private int liveCount;
    private int assistantCount;

    /**
     * Kept as the raw string it was given, with no parsing into dates or times.
     */
    private String calssDayTime;
    private int weekDay;
    private int timeType;
    private int courseStatus;
    private int productType;
    private int assignStatus;
    /**
     * Like the other counts, this is a plain int with no lower bound enforced, so negative values
     * are stored as given.
     */
    private int studentNumber;


    public void setAssignStatus(int assignStatus) {
        this.assignStatus = assignStatus;
    }

    public int getAssignStatus() {
        return assignStatus;
    }

    public void setAssistantCount(int assistantCount) {
        this.assistantCount = assistantCount;
    }

    public int getAssistantCount() {
        return assistantCount;
    }

    public void setCalssDayTime(String calssDayTime) {
        this.calssDayTime = calssDayTime;
    }

    public String getCalssDayTime() {
        return calssDayTime;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setEndTime(int endTime) {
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getProductType() {
        return productType;
    }


    public void setStarTime(int starTime) {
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

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getTimeType() {
        return timeType;
    }
}
