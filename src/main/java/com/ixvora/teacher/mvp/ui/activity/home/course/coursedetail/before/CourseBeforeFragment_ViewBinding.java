/*
 * Binds the fragment's seven view fields to views found in the inflated layout, and clears them
 * again on unbind. The constructor does all lookups at once, and unbind may run only once per
 * binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.before;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class CourseBeforeFragment_ViewBinding implements Unbinder {
  private CourseBeforeFragment target;

  @UiThread
  public CourseBeforeFragment_ViewBinding(CourseBeforeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is absent from the layout or has a different
    // type, so the layout must contain all seven ids with these classes.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.tv_course_start_date = Utils.findRequiredViewAsType(source, R.id.tv_course_start_date, "field 'tv_course_start_date'", TextView.class);
    target.tv_course_start_time = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tv_course_start_time'", TextView.class);
    target.tv_course_resource_upload_description = Utils.findRequiredViewAsType(source, R.id.tv_course_resource_upload_description, "field 'tv_course_resource_upload_description'", TextView.class);
    target.rv_function_list = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rv_function_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBeforeFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so the check above catches repeat calls.
    this.target = null;

    // Nulling the fields stops the fragment from keeping views from a destroyed layout. The
    // fragment must not touch them until it is bound again.
    target.ll_content = null;
    target.ll_loading = null;
    target.ll_error = null;
    target.tv_course_start_date = null;
    target.tv_course_start_time = null;
    target.tv_course_resource_upload_description = null;
    target.rv_function_list = null;
  }
}
