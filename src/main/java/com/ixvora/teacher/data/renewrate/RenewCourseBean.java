/*
 * Holds one row of course renewal data: class, product, lecturer, group and teacher names, with a
 * renewal base, a rate, a target difference, renewal and daily-change values, a goal flag and a
 * total count. Each field has a plain getter and setter with no checks. Unset strings therefore
 * read as null and numbers as zero, unlike the beans here that substitute "" for empty text.
 */
package com.ixvora.teacher.data.renewrate;

public class RenewCourseBean {
    private String classCode;
    private String className;
    private String productCode;
    private String productName;
    private String lecturerName;
    private String teachGroup;
    private String teacherName;
    /**
     * The base is an int while the related measures below are floats.
     */
    private int renewalBase;
    /**
     * The rate is held as text, unlike the float measures, so any formatting is exactly what the
     * setter received.
     */
    private String renewalRate;
    private float targetDiff;
    private float continuedRenewal;
    private float dailyChange;
    /**
     * Read back through getAccomplishGoal rather than an is-prefixed getter.
     */
    private boolean accomplishGoal;
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setAccomplishGoal(boolean accomplishGoal) {
        this.accomplishGoal = accomplishGoal;
    }
    public boolean getAccomplishGoal() {
        return accomplishGoal;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
    public String getClassCode() {
        return classCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }
    public String getClassName() {
        return className;
    }

    public void setContinuedRenewal(float continuedRenewal) {
        this.continuedRenewal = continuedRenewal;
    }
    public float getContinuedRenewal() {
        return continuedRenewal;
    }

    public void setDailyChange(float dailyChange) {
        this.dailyChange = dailyChange;
    }
    public float getDailyChange() {
        return dailyChange;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }
    public String getLecturerName() {
        return lecturerName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    public void setRenewalBase(int renewalBase) {
        this.renewalBase = renewalBase;
    }
    public int getRenewalBase() {
        return renewalBase;
    }

    public void setRenewalRate(String renewalRate) {
        this.renewalRate = renewalRate;
    }
    public String getRenewalRate() {
        return renewalRate;
    }

    public void setTargetDiff(float targetDiff) {
        this.targetDiff = targetDiff;
    }
    public float getTargetDiff() {
        return targetDiff;
    }

    public void setTeachGroup(String teachGroup) {
        this.teachGroup = teachGroup;
    }
    public String getTeachGroup() {
        return teachGroup;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
    public String getTeacherName() {
        return teacherName;
    }

}
