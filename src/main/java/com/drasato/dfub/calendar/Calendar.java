/*
 * Value object for one day with a 1-based month, flags for belonging to the shown month and for
 * being today, and a scheme colour. Equality and hashing read only year, month and day, so
 * instances that differ in flags or colour are still equal.
 */
package com.drasato.dfub.calendar;

import java.io.Serializable;

/**
 * 日历中的一天，带标记颜色
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    /**
     * 是否是当前月的日期
     */
    private boolean isCurrentMonth;
    /**
     * 是否是今天
     */
    private boolean isCurrentDay;
    /**
     * 标记颜色，0 表示没有标记
     */
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * 同一天（年月日相同）
     */
    public boolean isSameDay(Calendar other) {
        // Returns false for null, so callers can compare against a selection that may be unset.
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && isSameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        // Packs the date into decimal digits, e.g. month 3, day 5 gives year * 10000 + 305; it
        // agrees with equals because it reads the same three fields.
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
