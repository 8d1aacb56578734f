/*
 * Serializable holder for one student's attendance, report and note counters on a lesson, read and
 * written through getter and setter pairs. Only the lesson code getter and the two -1 defaults
 * change what a caller sees compared with what was set.
 */
package com.ixvora.teacher.data.task;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.io.Serializable;

/**
 * Describe：试讲练习学生对象
 */

public class StuNoteStudentModel implements Serializable {

    /**
     * 学生ID
     */
    private int id;
    /**
     * 课程Code
     */
    private String lessonCode;
    /**
     * 出勤状态
     */
    private int attendStatus = -1;
    /**
     * 是否上报成绩
     */
    private int finishView = -1;
    /**
     * 上课时累计举手次数
     */
    private int handCount;
    /**
     * 姓名
     */
    private String name;
    /**
     * 头像
     */
    private String photo;
    /**
     * 性别
     */
    private int sex;
    /**
     * 学生Code
     */
    private String studentCode;
    /**
     * 错题数量
     */
    private int today;
    /**
     * 上传时间
     */
    private long uploadTime;
    /**
     * 笔记上报
     */
    private int viewCount;
    /**
     * 已经笔记上报课程数量
     */
    private int viewLessonCount;

    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    /**
     * Returns an empty string in place of the stored code whenever Check.isEmpty reports it empty;
     * otherwise it returns the stored code unchanged.
     */
    public String getLessonCode() {
        return Check.isEmpty(lessonCode) ? "" : lessonCode;
    }


    public void setLessonCode(String lessonCode) {
        this.lessonCode = lessonCode;
    }


    public void setAttendStatus(int attendStatus) {
        this.attendStatus = attendStatus;
    }

    /**
     * A new object starts with -1 here rather than 0, so -1 means setAttendStatus has not been
     * called or was given -1.
     */
    public int getAttendStatus() {
        return attendStatus;
    }

    public void setFinishView(int finishView) {
        this.finishView = finishView;
    }

    /**
     * Like attendStatus, this starts at -1 on a new object and keeps it until setFinishView is
     * called.
     */
    public int getFinishView() {
        return finishView;
    }

    public void setHandCount(int handCount) {
        this.handCount = handCount;
    }

    public int getHandCount() {
        return handCount;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getToday() {
        return today;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Kept as a long and returned as set, unlike the int-valued uploadTime in
     * StudentNoteManagerModel, so copying between the two needs an explicit narrowing.
     */
    public long getUploadTime() {
        return uploadTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewLessonCount(int viewLessonCount) {
        this.viewLessonCount = viewLessonCount;
    }

    public int getViewLessonCount() {
        return viewLessonCount;
    }
}
