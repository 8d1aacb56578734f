/*
 * Connects a CourseTaskFragment's three view fields to views in its inflated layout, and clears
 * them again in unbind so the fragment stops referencing the view tree.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class CourseTaskFragment_ViewBinding implements Unbinder {
  private CourseTaskFragment target;

  @UiThread
  public CourseTaskFragment_ViewBinding(CourseTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another class, so the
    // layout and the field types must match.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rv_function_list = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rv_function_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above and throws.
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.rv_function_list = null;
  }
}
