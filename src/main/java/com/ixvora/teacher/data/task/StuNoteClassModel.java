package com.ixvora.teacher.data.task;

/**
 * Note and homework statistics of one class for a lesson: how many students handed in, how many
 * hand-ins are not reviewed yet and the review rate (a number in a string).
 */
public class StuNoteClassModel {
    private String classId;
    private String className;
    private String lessonCode;
    private int handNumber;
    private int notReviewNumber;
    private String riviewRate;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }

    public int getHandNumber() {
        return handNumber;
    }

    public void setHandNumber(int handNumber) {
        this.handNumber = handNumber;
    }

    public int getNotReviewNumber() {
        return notReviewNumber;
    }

    public void setNotReviewNumber(int notReviewNumber) {
        this.notReviewNumber = notReviewNumber;
    }

    public String getRiviewRate() {
        return riviewRate;
    }

    public void setRiviewRate(String riviewRate) {
        this.riviewRate = riviewRate;
    }
}
