/*
 * Connects CourseAfterFragment's two view fields to the views with ids mi_indicator and vp_pager
 * in a given root view, and later clears them. The constructor looks each view up as a required
 * view of the expected type. unbind nulls both fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.after;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;

public class CourseAfterFragment_ViewBinding implements Unbinder {
  private CourseAfterFragment target;

  @UiThread
  public CourseAfterFragment_ViewBinding(CourseAfterFragment target, View source) {
    this.target = target;

    target.mi_indicator = Utils.findRequiredViewAsType(source, R.id.mi_indicator, "field 'mi_indicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAfterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mi_indicator = null;
    target.vp_pager = null;
  }
}
