/*
 * Plain Serializable holder for one resource entry, with a code and a parent code, a lesson number
 * and several descriptive strings and numbers. Each is read and written through an unchecked
 * getter and setter pair.
 */
package com.ixvora.teacher.data.task;

import java.io.Serializable;

/**
 * Java serialization writes every field below. No serialVersionUID is declared, so the runtime
 * derives one from the class shape, and adding or renaming fields changes which stored forms can
 * be read back.
 */
public class FactoryResourseModel implements Serializable {

    private String parentCode;
    private int lessonNo;
    private String code;

    private String createUserName;
    private String fileStatus;
    private String fileType;
    private String name;
    private String resourceType;
    private int taskType;
    /**
     * Held as a long and returned exactly as set; no unit or conversion is applied anywhere in
     * this class.
     */
    private long updateTime;


    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getLessonNo() {
        return lessonNo;
    }

    public void setLessonNo(int lessonNo) {
        this.lessonNo = lessonNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

}
