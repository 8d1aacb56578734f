/*
 * Connects a RenewMyClassHolder to the eight TextViews and one ImageView of its renewal row, and
 * releases them. The constructor writes each view found in source into the matching holder field,
 * including mRenewRateTag, which setData colours alongside the rate. unbind nulls all nine fields
 * and clears target so that a second call can be detected.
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

public class RenewMyClassHolder_ViewBinding implements Unbinder {
  private RenewMyClassHolder target;

  /**
   * Runs on the UI thread. Each lookup throws, naming the field, when source has no view with that
   * id or the view has the wrong class.
   */
  @UiThread
  public RenewMyClassHolder_ViewBinding(RenewMyClassHolder target, View source) {
    this.target = target;

    target.mClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mClassName'", TextView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_techer_name, "field 'mTeacherName'", TextView.class);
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
    RenewMyClassHolder target = this.target;
    // A null target means the bindings were already cleared, so this throws rather than repeat the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassName = null;
    target.mTeacherName = null;
    target.mRenewRate = null;
    target.mRenewRateTag = null;
    target.mAlreadyCount = null;
    target.mChangeCount = null;
    target.mDiffCount = null;
    target.mTotalCount = null;
    target.mImgTip = null;
  }
}
