/*
 * Binds the rounded image view and the success image of a StudentTaskPdfViewHolder by resource id,
 * and clears both in unbind, which may run only once.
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

public class StudentTaskPdfViewHolder_ViewBinding implements Unbinder {
  private StudentTaskPdfViewHolder target;

  @UiThread
  public StudentTaskPdfViewHolder_ViewBinding(StudentTaskPdfViewHolder target, View source) {
    this.target = target;

    // The lookup also checks that the view is a GlideRoundImageView, so the layout must use that
    // class at this id or binding fails with the field's name.
    target.mStudentTaskPdfMarkImg = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_mark_img, "field 'mStudentTaskPdfMarkImg'", GlideRoundImageView.class);
    target.mStudentTaskPdfMarkSuccessImg = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_mark_success_img, "field 'mStudentTaskPdfMarkSuccessImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTaskPdfViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudentTaskPdfMarkImg = null;
    target.mStudentTaskPdfMarkSuccessImg = null;
  }
}
