/*
 * Binds the seven child views of a student-list row into the matching fields of a
 * StudentListAdapter.ViewHolder, and clears them again. The constructor looks up each view by
 * resource id in the row view and casts it to its field's type. unbind nulls the same fields.
 * unbind can succeed only once per binding object, because the first call drops the held target.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentListAdapter.ViewHolder target;

  @UiThread
  public StudentListAdapter$ViewHolder_ViewBinding(StudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field if the id is
    // missing from the layout or the view has a different type, so the layout ids and these fields
    // must stay in step.
    target.iv_student_photo = Utils.findRequiredViewAsType(source, R.id.iv_student_photo, "field 'iv_student_photo'", ImageView.class);
    target.iv_student_like = Utils.findRequiredViewAsType(source, R.id.iv_student_like, "field 'iv_student_like'", ImageView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.iv_student_gender = Utils.findRequiredViewAsType(source, R.id.iv_student_gender, "field 'iv_student_gender'", ImageView.class);
    target.tv_student_study_road_status = Utils.findRequiredViewAsType(source, R.id.tv_student_study_road_status, "field 'tv_student_study_road_status'", TextView.class);
    target.tv_student_test_status = Utils.findRequiredViewAsType(source, R.id.tv_student_test_status, "field 'tv_student_test_status'", TextView.class);
    target.tv_class_from_status = Utils.findRequiredViewAsType(source, R.id.tv_class_from_status, "field 'tv_class_from_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_student_photo = null;
    target.iv_student_like = null;
    target.tv_student_name = null;
    target.iv_student_gender = null;
    target.tv_student_study_road_status = null;
    target.tv_student_test_status = null;
    target.tv_class_from_status = null;
  }
}
