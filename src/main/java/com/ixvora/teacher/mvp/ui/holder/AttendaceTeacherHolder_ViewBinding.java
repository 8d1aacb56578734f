/*
 * Connects each AttendaceTeacherHolder field to its view in the item layout by id, and clears
 * those fields again in unbind. The constructor has to run before setData touches any view. unbind
 * may be called only once per binding.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class AttendaceTeacherHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as already cleared.
   */
  private AttendaceTeacherHolder target;

  @UiThread
  public AttendaceTeacherHolder_ViewBinding(AttendaceTeacherHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // naming the field in the message.
    target.mItemAttendaceManagerLessonName = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_name, "field 'mItemAttendaceManagerLessonName'", TextView.class);
    target.mItemAttendaceManagerAttendaceStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_stu, "field 'mItemAttendaceManagerAttendaceStu'", TextView.class);
    target.mItemAttendaceManagerInclassStu = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_inclass_stu, "field 'mItemAttendaceManagerInclassStu'", TextView.class);
    target.mItemAttendaceManagerAttendaceRate = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate, "field 'mItemAttendaceManagerAttendaceRate'", TextView.class);
    target.mItemAttendaceManagerAttendaceRateSign = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_attendace_rate_sign, "field 'mItemAttendaceManagerAttendaceRateSign'", TextView.class);
    // The divider line is stored as a plain View, so only its presence is checked, not its class.
    target.mItemAttendaceManagerLessonContentLine = Utils.findRequiredView(source, R.id.item_attendace_manager_lesson_content_line, "field 'mItemAttendaceManagerLessonContentLine'");
    target.mItemAttendaceManagerLessonContentLayout = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_lesson_content_layout, "field 'mItemAttendaceManagerLessonContentLayout'", FrameLayout.class);
    target.img_max_icon = Utils.findRequiredViewAsType(source, R.id.img_max_icon, "field 'img_max_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendaceTeacherHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // guard above.
    this.target = null;

    target.mItemAttendaceManagerLessonName = null;
    target.mItemAttendaceManagerAttendaceStu = null;
    target.mItemAttendaceManagerInclassStu = null;
    target.mItemAttendaceManagerAttendaceRate = null;
    target.mItemAttendaceManagerAttendaceRateSign = null;
    target.mItemAttendaceManagerLessonContentLine = null;
    target.mItemAttendaceManagerLessonContentLayout = null;
    target.img_max_icon = null;
  }
}
