/*
 * Holds the display data for one function entry on a course detail screen: an int icon value, a
 * name, a styled description with a flag for whether it is shown, a status, and several counters
 * plus a rating. The three constructors each fill a different subset of fields. Any field a
 * constructor skips keeps its Java default (0, 0.0, false or null) until a setter fills it. No
 * setter checks or changes its argument.
 */
package com.ixvora.teacher.data.course.coursedetail;

import android.text.SpannableString;

import com.ixvora.teacher.data.BaseModel;

public class ATFunctionModel extends BaseModel {
    private int courseStatus;
    private int fIcon;
    private int fStatus;
    private int fCount;
    private int fHandCount;
    private String fName;
    /**
     * Only the six-argument constructor and setDescriptionVisable set this flag. The other two
     * constructors leave it false.
     */
    private boolean descriptionVisable;
    /**
     * SpannableString keeps text together with its styling spans. The constructors and the setter
     * store the reference they are given.
     */
    private SpannableString fDescription;
    private int fCommentCount;

    //Rating
    private double fRateCount;

    public ATFunctionModel() {

    }

    /**
     * Sets course status, icon, name, description, visibility and count. fStatus, fHandCount,
     * fCommentCount and fRateCount stay 0.
     */
    public ATFunctionModel(int courseStatus, int fIcon, String fName, SpannableString fDescription, boolean descriptionVisable, int fCount) {
        this.courseStatus = courseStatus;
        this.fIcon = fIcon;
        this.fName = fName;
        this.fDescription = fDescription;
        this.descriptionVisable = descriptionVisable;
        this.fCount = fCount;
    }

    /**
     * Like the six-argument constructor but without the visibility flag, so descriptionVisable
     * stays false and the description is not marked visible.
     */
    public ATFunctionModel(int courseStatus, int fIcon, String fName, SpannableString fDescription, int fCount) {
        this.courseStatus = courseStatus;
        this.fIcon = fIcon;
        this.fName = fName;
        this.fDescription = fDescription;
        this.fCount = fCount;
    }

    /**
     * The only constructor that sets the rating. Its float argument is widened to the double
     * field, and descriptionVisable stays false.
     */
    public ATFunctionModel(int courseStatus, int fIcon, String fName, SpannableString fDescription, int fCount, float fRateCount) {
        this.courseStatus = courseStatus;
        this.fIcon = fIcon;
        this.fName = fName;
        this.fDescription = fDescription;
        this.fCount = fCount;
        this.fRateCount = fRateCount;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getfIcon() {
        return fIcon;
    }

    public void setfIcon(int fIcon) {
        this.fIcon = fIcon;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public SpannableString getfDescription() {
        return fDescription;
    }

    public void setfDescription(SpannableString fDescription) {
        this.fDescription = fDescription;
    }

    public boolean isDescriptionVisable() {
        return descriptionVisable;
    }

    public void setDescriptionVisable(boolean descriptionVisable) {
        this.descriptionVisable = descriptionVisable;
    }

    public int getfStatus() {
        return fStatus;
    }

    public void setfStatus(int fStatus) {
        this.fStatus = fStatus;
    }

    public int getfCount() {
        return fCount;
    }

    public void setfCount(int fCount) {
        this.fCount = fCount;
    }

    public double getfRateCount() {
        return fRateCount;
    }

    public void setfRateCount(double fRateCount) {
        this.fRateCount = fRateCount;
    }

    public int getfHandCount() {
        return fHandCount;
    }

    public void setfHandCount(int fHandCount) {
        this.fHandCount = fHandCount;
    }

    public int getfCommentCount() {
        return fCommentCount;
    }

    public void setfCommentCount(int fCommentCount) {
        this.fCommentCount = fCommentCount;
    }
}
