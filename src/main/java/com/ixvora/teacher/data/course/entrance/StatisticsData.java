/*
 * Holds one statistics entry: a label, a type and a float value, with creation and update times
 * and user codes kept as strings. Accessors pass values straight through with no defaults, so
 * unset strings read as null and an unset value reads as 0.0f.
 */
package com.ixvora.teacher.data.course.entrance;

public class StatisticsData {
    /**
     * Times are plain strings, and nothing here parses or validates their format.
     */
    private String createTimeStr;

    private String createUserCode;

    private String label;

    private String type;

    private String updateTimeStr;

    private String updateUserCode;

    /**
     * A float holds about 7 significant digits, so a value of 16777217 is stored and returned as
     * 16777216.
     */
    private float value;

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public String getCreateUserCode() {
        return this.createUserCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getUpdateTimeStr() {
        return this.updateTimeStr;
    }

    public void setUpdateUserCode(String updateUserCode) {
        this.updateUserCode = updateUserCode;
    }

    public String getUpdateUserCode() {
        return this.updateUserCode;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

}
