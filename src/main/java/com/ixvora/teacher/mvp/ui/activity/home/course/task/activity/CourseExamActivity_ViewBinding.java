/*
 * Binds the exam activity's views and its back-button click, and releases them again. The
 * constructor looks up five required views by id in the given root and assigns them to the
 * activity's fields, failing if any is missing or of the wrong type. It also attaches a click
 * listener to the back layout that calls viewClick. unbind reverses this by nulling the fields and
 * the listener, and it can run only once per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;

public class CourseExamActivity_ViewBinding implements Unbinder {
  private CourseExamActivity target;

  private View view2131296401;

  @UiThread
  public CourseExamActivity_ViewBinding(CourseExamActivity target) {
    // Without an explicit root the views are looked up in the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExamActivity_ViewBinding(final CourseExamActivity target, View source) {
    this.target = target;

    View view;
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.childSlidingTab = Utils.findRequiredViewAsType(source, R.id.childSlidingTab, "field 'childSlidingTab'", SlidingTabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The back layout is looked up only to wire its click to viewClick, through a debouncing
    // listener that drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExamActivity target = this.target;
    // A second call throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.childSlidingTab = null;
    target.vp_pager = null;
    target.ll_loading = null;
    target.ll_empty = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
