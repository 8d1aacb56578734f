/*
 * Looks up the five text views of the teacher note row holder inside an inflated row and stores
 * them in the holder's fields, then nulls those fields on unbind. The constructor must run before
 * any bind, and unbind may run only once, because the second call throws.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class StudentNoteTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which marks the bindings as cleared.
   */
  private StudentNoteTeacherAdapter.ViewHolder target;

  @UiThread
  public StudentNoteTeacherAdapter$ViewHolder_ViewBinding(StudentNoteTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup searches within source, casts to TextView and throws with the quoted
    // field name if the id is absent from the layout.
    target.mItemAttendaceManagerLessonName = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_name, "field 'mItemAttendaceManagerLessonName'", TextView.class);
    target.mItemAttendaceManagerAttendaceStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_stu, "field 'mItemAttendaceManagerAttendaceStu'", TextView.class);
    target.mItemAttendaceManagerInclassStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_inclass_stu, "field 'mItemAttendaceManagerInclassStu'", TextView.class);
    target.mItemAttendaceManagerAttendaceRate = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate, "field 'mItemAttendaceManagerAttendaceRate'", TextView.class);
    target.mItemAttendaceManagerAttendaceRateSign = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate_sign, "field 'mItemAttendaceManagerAttendaceRateSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the holder's views are cleared, so this binding keeps no
    // reference to the holder.
    StudentNoteTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's hold on the row views.
    target.mItemAttendaceManagerLessonName = null;
    target.mItemAttendaceManagerAttendaceStu = null;
    target.mItemAttendaceManagerInclassStu = null;
    target.mItemAttendaceManagerAttendaceRate = null;
    target.mItemAttendaceManagerAttendaceRateSign = null;
  }
}
