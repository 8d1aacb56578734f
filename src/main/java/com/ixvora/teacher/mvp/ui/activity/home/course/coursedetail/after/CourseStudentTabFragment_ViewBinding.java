/*
 * Wires and clears the three views that CourseStudentTabFragment shows: the constructor looks each
 * one up by id under the given root view and assigns it to the fragment's field, and unbind later
 * drops those references so the fragment no longer holds the view tree.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class CourseStudentTabFragment_ViewBinding implements Unbinder {
  private CourseStudentTabFragment target;

  @UiThread
  public CourseStudentTabFragment_ViewBinding(CourseStudentTabFragment target, View source) {
    this.target = target;

    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rv_student_learn_result_list = Utils.findRequiredViewAsType(source, R.id.rv_student_learn_result_list, "field 'rv_student_learn_result_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStudentTabFragment target = this.target;
    // The target is nulled before the fields, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.rv_student_learn_result_list = null;
  }
}
