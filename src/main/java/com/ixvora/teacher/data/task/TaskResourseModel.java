/*
 * Stores the values of one resource as private fields: URLs, codes, names, types, a file status,
 * ints such as duration, num, times and videoNo, and a long update time. Every getter and setter
 * returns or stores its field unchanged, with no validation and no defaults beyond Java's null and
 * zero. It is Serializable with no serialVersionUID, so its serialized form is tied to the exact
 * set and types of fields below.
 */
package com.ixvora.teacher.data.task;

import java.io.Serializable;

public class TaskResourseModel implements Serializable {
    private String coverUrl;
    private String createUserName;
    /**
     * An int here, whereas VideoTaskModel keeps its duration as a long, so values moved from there
     * to here can overflow past Integer.MAX_VALUE.
     */
    private int duration;
    private String fileType;
    private String name;
    private int num;
    private String resourceCode;
    /**
     * Sits beside resourceCode, so one instance can carry both codes; neither is required and both
     * start as null.
     */
    private String paperCode;
    private String resourceType;
    private String resourceUrl;
    private int times;
    private long updateTime;
    private String videoName;
    private int videoNo;
    /**
     * A free-form String; no list of allowed values is checked by the setter.
     */
    private String fileStatus;

    public String getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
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

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getTimes() {
        return times;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoNo(int videoNo) {
        this.videoNo = videoNo;
    }

    public int getVideoNo() {
        return videoNo;
    }
}
