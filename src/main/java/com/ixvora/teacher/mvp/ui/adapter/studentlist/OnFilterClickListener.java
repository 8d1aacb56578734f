/*
 * Receives the confirmed filter codes and single tag taps from the filter adapters.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

public interface OnFilterClickListener {

    void onOK(String is_in_class, String studentStatus, String classWay, String testStatus);

    void onItemClick(int position);
}
