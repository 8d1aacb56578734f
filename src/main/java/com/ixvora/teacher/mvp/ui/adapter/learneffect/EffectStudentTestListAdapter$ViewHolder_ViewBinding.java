/*
 * Fills the four view fields of an EffectStudentTestListAdapter.ViewHolder from a row view, and
 * clears them again in unbind. The constructor runs when the holder calls ButterKnife.bind, and
 * unbind undoes that work once.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class EffectStudentTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EffectStudentTestListAdapter.ViewHolder target;

  @UiThread
  public EffectStudentTestListAdapter$ViewHolder_ViewBinding(EffectStudentTestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id or the view has another type, so the
    // layout and the field types must stay in step.
    target.iv_student_photo = Utils.findRequiredViewAsType(source, R.id.iv_student_photo, "field 'iv_student_photo'", ImageView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.iv_student_gender = Utils.findRequiredViewAsType(source, R.id.iv_student_gender, "field 'iv_student_gender'", ImageView.class);
    target.tv_student_learn_status = Utils.findRequiredViewAsType(source, R.id.tv_student_learn_status, "field 'tv_student_learn_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectStudentTestListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_student_photo = null;
    target.tv_student_name = null;
    target.iv_student_gender = null;
    target.tv_student_learn_status = null;
  }
}
