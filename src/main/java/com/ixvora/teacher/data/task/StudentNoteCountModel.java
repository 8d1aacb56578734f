/*
 * Serializable holder for a student's note summary: a homework count, a hand-raise count, a count
 * still awaiting review and a rate kept as text.
 */
package com.ixvora.teacher.data.task;

import java.io.Serializable;

/**
 * Describe：学生笔记上报数量对象
 *
 */

public class StudentNoteCountModel implements Serializable {
    private int homeworkCount;

    public int getHomeworkCount() {
        return homeworkCount;
    }

    public void setHomeworkCount(int homeworkCount) {
        this.homeworkCount = homeworkCount;
    }

    /**
     * 上课时累计举手次数
     */
    private int handNumber;
    /**
     * 批阅率
     */
    private String riviewRate;
    /**
     * 待复习的错题数量
     */
    private int notReviewNumber;

    public void setHandNumber(int handNumber) {
        this.handNumber = handNumber;
    }

    public int getHandNumber() {
        return handNumber;
    }

    public void setNotReviewNumber(int notReviewNumber) {
        this.notReviewNumber = notReviewNumber;
    }

    public int getNotReviewNumber() {
        return notReviewNumber;
    }

    public void setRiviewRate(String riviewRate) {
        this.riviewRate = riviewRate;
    }

    /**
     * The rate is kept as a String, so any formatting, or parsing into a number, is left to the
     * caller.
     */
    public String getRiviewRate() {
        return riviewRate;
    }

}
