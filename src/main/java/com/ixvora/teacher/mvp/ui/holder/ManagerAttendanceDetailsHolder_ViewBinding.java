/*
 * Connects a ManagerAttendanceDetailsHolder to its four item TextViews and releases them again.
 * The constructor resolves each id in source and stores the view in the matching holder field.
 * unbind nulls those fields and clears target, so it may run only once after construction.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ManagerAttendanceDetailsHolder_ViewBinding implements Unbinder {
  private ManagerAttendanceDetailsHolder target;

  /**
   * Runs on the UI thread. Each required lookup throws, naming the field through its description
   * string, if source lacks the id or the view found is not a TextView.
   */
  @UiThread
  public ManagerAttendanceDetailsHolder_ViewBinding(ManagerAttendanceDetailsHolder target,
      View source) {
    this.target = target;

    target.mItemAttendaceManagerDetailsName = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_details_name, "field 'mItemAttendaceManagerDetailsName'", TextView.class);
    target.mItemAttendaceManagerDetailsStudent = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_details_student, "field 'mItemAttendaceManagerDetailsStudent'", TextView.class);
    target.mItemAttendaceManagerDetailsRate = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_details_rate, "field 'mItemAttendaceManagerDetailsRate'", TextView.class);
    target.mItemAttendaceManagerDetailsRateSign = Utils.findRequiredViewAsType(source, R.id.item_attendace_manager_details_rate_sign, "field 'mItemAttendaceManagerDetailsRateSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceDetailsHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAttendaceManagerDetailsName = null;
    target.mItemAttendaceManagerDetailsStudent = null;
    target.mItemAttendaceManagerDetailsRate = null;
    target.mItemAttendaceManagerDetailsRateSign = null;
  }
}
