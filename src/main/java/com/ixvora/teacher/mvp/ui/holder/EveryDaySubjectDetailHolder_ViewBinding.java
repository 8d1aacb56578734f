/*
 * Binds the single thumbnail field of EveryDaySubjectDetailHolder to its layout view, and nulls it
 * in unbind.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;

public class EveryDaySubjectDetailHolder_ViewBinding implements Unbinder {
  private EveryDaySubjectDetailHolder target;

  @UiThread
  public EveryDaySubjectDetailHolder_ViewBinding(EveryDaySubjectDetailHolder target, View source) {
    this.target = target;

    // Throws if R.id.iten_every_day_subject_img is absent or is not a GlideRoundImageView.
    target.mItenEveryDaySubjectImg = Utils.findRequiredViewAsType(source, R.id.iten_every_day_subject_img, "field 'mItenEveryDaySubjectImg'", GlideRoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySubjectDetailHolder target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItenEveryDaySubjectImg = null;
  }
}
