/*
 * Binds the views of a RenewMycourseHolder. The constructor looks up eight views by resource id
 * inside the given root view and stores each one in a field of the holder, and unbind later clears
 * those same fields. The two calls must come in that order, and unbind may run only once per
 * binding object.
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

public class RenewMycourseHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it stays set from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private RenewMycourseHolder target;

  @UiThread
  public RenewMycourseHolder_ViewBinding(RenewMycourseHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source layout
    // or the view is not of the stated class, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    target.mRenewRate = Utils.findRequiredViewAsType(source, R.id.tv_renew_rate, "field 'mRenewRate'", TextView.class);
    target.mRenewRateTag = Utils.findRequiredViewAsType(source, R.id.tv_renew_rate_tag, "field 'mRenewRateTag'", TextView.class);
    target.mAlreadyCount = Utils.findRequiredViewAsType(source, R.id.tv_already_count, "field 'mAlreadyCount'", TextView.class);
    target.mChangeCount = Utils.findRequiredViewAsType(source, R.id.tv_change_count, "field 'mChangeCount'", TextView.class);
    target.mDiffCount = Utils.findRequiredViewAsType(source, R.id.tv_diff_count, "field 'mDiffCount'", TextView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTotalCount'", TextView.class);
    target.mImgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'mImgTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before touching the fields makes a second unbind throw instead of
    // running again.
    RenewMycourseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseName = null;
    target.mRenewRate = null;
    target.mRenewRateTag = null;
    target.mAlreadyCount = null;
    target.mChangeCount = null;
    target.mDiffCount = null;
    target.mTotalCount = null;
    target.mImgTip = null;
  }
}
