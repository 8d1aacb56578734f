/*
 * Connects a ManagerAttendanceHolder to the five TextViews and one ImageView of its item layout,
 * and releases them. The constructor stores each view found in source into the matching holder
 * field, so setData can run once it returns. unbind nulls the same six fields and clears target,
 * which acts as the flag that blocks a second unbind.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ManagerAttendanceHolder_ViewBinding implements Unbinder {
  private ManagerAttendanceHolder target;

  /**
   * Must be called on the UI thread. A missing id, or a view of the wrong class, makes the lookup
   * throw with the field named in the description string.
   */
  @UiThread
  public ManagerAttendanceHolder_ViewBinding(ManagerAttendanceHolder target, View source) {
    this.target = target;

    target.mItemAttendaceManagerLessonName = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_name, "field 'mItemAttendaceManagerLessonName'", TextView.class);
    target.mItemAttendaceManagerAttendaceStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_stu, "field 'mItemAttendaceManagerAttendaceStu'", TextView.class);
    target.mItemAttendaceManagerInclassStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_inclass_stu, "field 'mItemAttendaceManagerInclassStu'", TextView.class);
    target.mItemAttendaceManagerAttendaceRate = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate, "field 'mItemAttendaceManagerAttendaceRate'", TextView.class);
    target.mItemAttendaceManagerAttendaceRateSign = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate_sign, "field 'mItemAttendaceManagerAttendaceRateSign'", TextView.class);
    target.img_max_icon = Utils.findRequiredViewAsType(source, R.id.img_max_icon, "field 'img_max_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceHolder target = this.target;
    // Fails fast on a repeated call rather than clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAttendaceManagerLessonName = null;
    target.mItemAttendaceManagerAttendaceStu = null;
    target.mItemAttendaceManagerInclassStu = null;
    target.mItemAttendaceManagerAttendaceRate = null;
    target.mItemAttendaceManagerAttendaceRateSign = null;
    target.img_max_icon = null;
  }
}
