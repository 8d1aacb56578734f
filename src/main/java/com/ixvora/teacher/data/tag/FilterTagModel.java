package com.ixvora.teacher.data.tag;

/**
 * One selectable tag of a filter panel: its label, the code sent to the server, a numeric value,
 * an optional score band (min, max) and whether it is checked.
 */
public class FilterTagModel {
    private String name;
    private String code;
    private int value;
    private int min;
    private int max;
    private boolean checked;

    public FilterTagModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public FilterTagModel(String name, String code, int value, boolean checked) {
        this.name = name;
        this.code = code;
        this.value = value;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
