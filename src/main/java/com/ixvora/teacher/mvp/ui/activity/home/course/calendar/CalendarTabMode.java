package com.ixvora.teacher.mvp.ui.activity.home.course.calendar;

/**
 * A day of the calendar month that has lessons: date is "yyyy-MM-dd"; complete is 1 when every
 * task of that day is done.
 */
public class CalendarTabMode {
    private String date;
    private int complete;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }
}
