/*
 * Holds one lesson entry as a plain serializable bean: each setter stores its argument unchanged
 * and each getter returns it, with no checks or derived values.
 */
package com.ixvora.teacher.src.widget.slidetablayout.model;

import java.io.Serializable;

public class TaskLessonTitleModel implements Serializable {
    /**
     * No field is transient, so all seven take part in Java serialization.
     */
    private int lessonStatus;
    private int resourceType;
    /**
     * code and liveNoName stay null until set, and the ints and booleans default to 0 and false.
     */
    private String code;
    private boolean complete;
    private int liveNo;
    private String liveNoName;
    private boolean start;

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getLessonStatus() {
        return lessonStatus;
    }

    public void setLessonStatus(int lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean getComplete() {
        return complete;
    }

    public void setLiveNo(int liveNo) {
        this.liveNo = liveNo;
    }

    public int getLiveNo() {
        return liveNo;
    }

    public void setLiveNoName(String liveNoName) {
        this.liveNoName = liveNoName;
    }

    public String getLiveNoName() {
        return liveNoName;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean getStart() {
        return start;
    }
}
