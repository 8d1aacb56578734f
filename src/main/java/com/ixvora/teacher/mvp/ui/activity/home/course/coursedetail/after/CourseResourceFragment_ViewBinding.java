/*
 * Connects CourseResourceFragment's loading, error and list fields to the views with ids
 * ll_loading, ll_error and rv_function_list in a given root view. Each lookup is required and
 * typed, so a missing or mistyped view fails at binding rather than at the first visibility
 * change. unbind nulls all three fields and may run once; a second call throws
 * IllegalStateException.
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

public class CourseResourceFragment_ViewBinding implements Unbinder {
  private CourseResourceFragment target;

  @UiThread
  public CourseResourceFragment_ViewBinding(CourseResourceFragment target, View source) {
    this.target = target;

    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rv_function_list = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rv_function_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.rv_function_list = null;
  }
}
