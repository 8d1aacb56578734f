/*
 * Looks up seven views of an AttendaceTeacherAdapter row by id inside a source view and writes
 * them into the adapter's fields; unbind later nulls those fields and drops the reference to the
 * adapter. The constructor is marked for the UI thread. unbind works once; a second call finds
 * target already null and throws IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.attendace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class AttendaceTeacherAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as cleared.
   */
  private AttendaceTeacherAdapter target;

  @UiThread
  public AttendaceTeacherAdapter_ViewBinding(AttendaceTeacherAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // TextView, and the quoted field name appears in that failure's message.
    target.mItemAttendaceManagerLessonName = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_name, "field 'mItemAttendaceManagerLessonName'", TextView.class);
    target.mItemAttendaceManagerAttendaceStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_stu, "field 'mItemAttendaceManagerAttendaceStu'", TextView.class);
    target.mItemAttendaceManagerInclassStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_inclass_stu, "field 'mItemAttendaceManagerInclassStu'", TextView.class);
    target.mItemAttendaceManagerAttendaceRate = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate, "field 'mItemAttendaceManagerAttendaceRate'", TextView.class);
    target.mItemAttendaceManagerAttendaceRateSign = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate_sign, "field 'mItemAttendaceManagerAttendaceRateSign'", TextView.class);
    // The line is bound as a plain View, so no type is checked for it.
    target.mItemAttendaceManagerLessonContentLine = Utils.findRequiredView(source, R.id.item_attendace_manager_lesson_content_line, "field 'mItemAttendaceManagerLessonContentLine'");
    target.mItemAttendaceManagerLessonContentLayout = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_content_layout, "field 'mItemAttendaceManagerLessonContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before the views, so a repeated unbind stops at
    // the null check instead of touching the adapter again.
    AttendaceTeacherAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAttendaceManagerLessonName = null;
    target.mItemAttendaceManagerAttendaceStu = null;
    target.mItemAttendaceManagerInclassStu = null;
    target.mItemAttendaceManagerAttendaceRate = null;
    target.mItemAttendaceManagerAttendaceRateSign = null;
    target.mItemAttendaceManagerLessonContentLine = null;
    target.mItemAttendaceManagerLessonContentLayout = null;
  }
}
