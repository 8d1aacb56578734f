/*
 * Serializable holder for one student's row in a note report, covering attendance and report
 * status, identity and photo, and several counters. Each value sits behind a plain getter and
 * setter with no defaults or checks.
 */
package com.ixvora.teacher.data.task;

import java.io.Serializable;

/**
 * Describe：学生笔记上报对象
 */

public class StudentNoteManagerModel implements Serializable {

    /**
     * 出勤状态
     */
    private int attendStatus;
    /**
     * 是否上报成绩
     */
    private int finishView;
    private int handCount;
    /**
     * 名字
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
     * 唯一标识
     */
    private String studentCode;
    /**
     * 错题数量
     */
    private int today;
    /**
     * 上传时间
     */
    private int uploadTime;
    /**
     * 笔记上报统计数量
     */
    private int viewCount;
    private int viewLessonCount;

    public void setAttendStatus(int attendStatus) {
        this.attendStatus = attendStatus;
    }

    /**
     * Unlike the -1 default in StuNoteStudentModel, this starts at 0 on a new object, so an unset
     * status reads the same as a status set to 0.
     */
    public int getAttendStatus() {
        return attendStatus;
    }

    public void setFinishView(int finishView) {
        this.finishView = finishView;
    }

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

    /**
     * The only identifier in this class is this String code; there is no numeric id field as in
     * StuNoteStudentModel.
     */
    public String getStudentCode() {
        return studentCode;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getToday() {
        return today;
    }

    public void setUploadTime(int uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Kept as an int, so a value taken from StuNoteStudentModel, whose uploadTime is a long, must
     * be narrowed before it is stored here.
     */
    public int getUploadTime() {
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
