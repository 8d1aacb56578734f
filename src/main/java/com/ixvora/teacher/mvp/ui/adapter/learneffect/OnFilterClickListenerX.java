/*
 * Receives a tag click by category and tag position, and a filter confirmation.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

public interface OnFilterClickListenerX {
    public void onItemClick(int categoryPosition, int dataPosition);
    public void onOK(String subjectId, int startTime, int endTime);
}
