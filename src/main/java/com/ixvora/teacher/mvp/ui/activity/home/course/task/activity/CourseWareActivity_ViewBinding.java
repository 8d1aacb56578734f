/*
 * Links CourseWareActivity's view fields to views found in its layout and routes clicks on the
 * back layout to viewClick. The constructor looks up each required view by id, and unbind undoes
 * this by nulling the fields and removing the listener. unbind may run only once.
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

/**
 * 课件详情
 * <p>
 */
public class CourseWareActivity_ViewBinding implements Unbinder {
  private CourseWareActivity target;

  private View viewBackLayout;

  @UiThread
  public CourseWareActivity_ViewBinding(CourseWareActivity target) {
    // With no root given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseWareActivity_ViewBinding(final CourseWareActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so layout
    // changes surface here at once.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.childSlidingTab = Utils.findRequiredViewAsType(source, R.id.childSlidingTab, "field 'childSlidingTab'", SlidingTabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The back layout has no activity field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    viewBackLayout = view;
    // The debouncing listener drops rapid repeat clicks before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWareActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.childSlidingTab = null;
    target.vp_pager = null;
    target.ll_loading = null;
    target.ll_empty = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
  }
}
