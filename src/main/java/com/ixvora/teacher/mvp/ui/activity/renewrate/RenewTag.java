/*
 * Holds shared string constants: six key names and four status codes, the codes kept as the
 * strings "0" to "3" rather than ints, so comparisons need equals.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

public class RenewTag {

    public static final String LIST_TAG = "list";
    public static final String USER_CODE_TAG = "userCode";

    public static final String CLASS_CODE = "classCode";
    public static final String YEAR_TAG = "year";
    public static final String QUARTER_TAG = "vquarter";
    public static final String STATUS = "status";

    public static final String CONTINUE_TAG = "0";
    public static final String NOT_CONTINUE_TAG = "1";
    public static final String ABSENCE_TAG = "2";
    public static final String ALL_TAG = "3";


}
