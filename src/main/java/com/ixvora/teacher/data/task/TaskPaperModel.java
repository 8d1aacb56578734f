/*
 * Stores the values of one paper as private fields, each with a plain getter and setter except the
 * applications list, which uses setString and getString. No setter validates or converts its
 * argument, so nulls, negative counts and any timestamp value are kept exactly as passed. It is
 * Serializable without a serialVersionUID, so Java computes the stream identifier from the class
 * shape, and adding, removing or retyping a field stops earlier serialized copies from being read
 * back.
 */
package com.ixvora.teacher.data.task;

import java.io.Serializable;
import java.util.List;

public class TaskPaperModel implements Serializable {
    /**
     * Reached only through setString and getString; the same list reference is stored and handed
     * back, so a caller that changes the list after setting it changes what every later getString
     * caller sees.
     */
    private List<String> applications;
    private long createTime;
    private String createUser;
    /**
     * Held as a double while score is an int, so a fractional value survives here but would be cut
     * off if copied into score.
     */
    private double degree;
    private int fillBlankCount;
    private String introduction;
    /**
     * The per-kind counts and questionCount are set independently; nothing here keeps the kind
     * counts adding up to questionCount.
     */
    private int mutiSelectCount;
    private int otherCount;
    private String paperCode;
    private String periodName;
    /**
     * createTime and produceTime are raw longs; this class applies no unit, time zone or
     * conversion to them.
     */
    private long produceTime;
    private int questionCount;
    private int score;
    private int singleSelectCount;
    private String subjectName;
    private int useCount;
    private String resourceUrl;


    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * Because this pair is named setString/getString, JavaBeans-style introspection sees the list
     * as a property called string rather than applications.
     */
    public void setString(List<String> applications) {
        this.applications = applications;
    }

    public List<String> getString() {
        return applications;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setDegree(double degree) {
        this.degree = degree;
    }

    public double getDegree() {
        return degree;
    }

    public void setFillBlankCount(int fillBlankCount) {
        this.fillBlankCount = fillBlankCount;
    }

    public int getFillBlankCount() {
        return fillBlankCount;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setMutiSelectCount(int mutiSelectCount) {
        this.mutiSelectCount = mutiSelectCount;
    }

    public int getMutiSelectCount() {
        return mutiSelectCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setProduceTime(long produceTime) {
        this.produceTime = produceTime;
    }

    public long getProduceTime() {
        return produceTime;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setSingleSelectCount(int singleSelectCount) {
        this.singleSelectCount = singleSelectCount;
    }

    public int getSingleSelectCount() {
        return singleSelectCount;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getUseCount() {
        return useCount;
    }
}
