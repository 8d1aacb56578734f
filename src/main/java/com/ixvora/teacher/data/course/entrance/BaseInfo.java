/*
 * A plain holder for one dashboard tile with no logic of its own. Which of value or
 * numerator/denominator applies depends on valueType, and no division happens here.
 */
package com.ixvora.teacher.data.course.entrance;

/**
 * One basic-information tile of a course dashboard (classes, students, lessons). valueType
 * "NUMBER" shows value, "PERCENT" shows numerator/denominator; type names the tile.
 */
public class BaseInfo {
    private String type;
    private String label;
    private String valueType;
    /**
     * Primitive ints, so fields the reply leaves out read 0, not null.
     */
    private int value;
    private int numerator;
    /**
     * Whatever turns numerator/denominator into a percent has to handle a denominator of 0 itself.
     * For example 3 and 0 cannot be divided as ints.
     */
    private int denominator;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getNumerator() {
        return numerator;
    }

    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }
}
