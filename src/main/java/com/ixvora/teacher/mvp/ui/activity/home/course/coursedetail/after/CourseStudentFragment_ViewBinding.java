/*
 * Connects the views of a CourseStudentFragment layout to its fields and later clears them. The
 * constructor looks up each view by id in the given root and casts it to its field's type. unbind
 * nulls every field so the fragment stops holding those views, and a binding can be unbound only
 * once.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.widget.progress.SectorProgressView;

public class CourseStudentFragment_ViewBinding implements Unbinder {
  private CourseStudentFragment target;

  @UiThread
  public CourseStudentFragment_ViewBinding(CourseStudentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if an id is absent from source or
    // has another type, so the layout must contain all eight views.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", CoordinatorLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.spv_progress = Utils.findRequiredViewAsType(source, R.id.spv_progress, "field 'spv_progress'", SectorProgressView.class);
    target.tv_out_percent = Utils.findRequiredViewAsType(source, R.id.tv_out_percent, "field 'tv_out_percent'", TextView.class);
    target.mi_indicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mi_indicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStudentFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.cl_layout = null;
    target.ll_content = null;
    target.spv_progress = null;
    target.tv_out_percent = null;
    target.mi_indicator = null;
    target.vp_pager = null;
  }
}
