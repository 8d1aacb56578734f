/*
 * Wires the thumbnail and delete-button fields of EveryDaySubjectHolder to their views, and nulls
 * both in unbind.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;

public class EveryDaySubjectHolder_ViewBinding implements Unbinder {
  private EveryDaySubjectHolder target;

  @UiThread
  public EveryDaySubjectHolder_ViewBinding(EveryDaySubjectHolder target, View source) {
    this.target = target;

    // The thumbnail id matches the one EveryDaySubjectDetailHolder uses, so both holders expect a
    // view with this id in their item layouts.
    target.mItenEveryDaySubjectImg = Utils.findRequiredViewAsType(source, R.id.iten_every_day_subject_img, "field 'mItenEveryDaySubjectImg'", GlideRoundImageView.class);
    // Throws unless the delete view exists and is an ImageView.
    target.mItenEveryDaySubjectDeleteImg = Utils.findRequiredViewAsType(source, R.id.iten_every_day_subject_delete_img, "field 'mItenEveryDaySubjectDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDaySubjectHolder target = this.target;
    // Only the first unbind succeeds; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItenEveryDaySubjectImg = null;
    target.mItenEveryDaySubjectDeleteImg = null;
  }
}
