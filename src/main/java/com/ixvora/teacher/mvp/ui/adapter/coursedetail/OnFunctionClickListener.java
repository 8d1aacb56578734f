/*
 * Callback receiving a clicked function row's position, type id and teacher flag.
 */
package com.ixvora.teacher.mvp.ui.adapter.coursedetail;

public interface OnFunctionClickListener {
    void onClick(int position, int type, boolean isTeacher);
}
