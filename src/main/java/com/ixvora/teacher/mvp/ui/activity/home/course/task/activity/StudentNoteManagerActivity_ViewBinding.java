/*
 * Binds StudentNoteManagerActivity's views by id from a root view and routes four views to the
 * activity's click method through debouncing listeners. The constructor looks up each required
 * view and casts it where a field holds it. It also keeps each clickable view in a field so unbind
 * can detach its listener. unbind clears the target and every bound field; a second call throws
 * IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.slidetablayout.SlidingTabLayout;

public class StudentNoteManagerActivity_ViewBinding implements Unbinder {
  private StudentNoteManagerActivity target;

  /**
   * Search icon, kept so unbind can remove its listener.
   */
  private View view2131296784;

  /**
   * Filter icon, kept so unbind can remove its listener.
   */
  private View view2131296764;

  /**
   * Back button, which is bound only for its click and has no activity field.
   */
  private View view2131296516;

  /**
   * Confirm view, which is bound only for its click and has no activity field.
   */
  private View view2131297533;

  @UiThread
  public StudentNoteManagerActivity_ViewBinding(StudentNoteManagerActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentNoteManagerActivity_ViewBinding(final StudentNoteManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception when the layout lacks the id, so a missing view fails
    // at bind time rather than on first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description names both the field and the method, so the exception message identifies
    // them.
    view = Utils.findRequiredView(source, R.id.iv_search_student, "field 'iv_search_student' and method 'click'");
    target.iv_search_student = Utils.castView(view, R.id.iv_search_student, "field 'iv_search_student'", ImageView.class);
    view2131296784 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_student, "field 'layout_search_title_bar' and method 'click'");
    target.layout_search_title_bar = Utils.castView(view, R.id.iv_filter_student, "field 'layout_search_title_bar'", ImageView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.childSlidingTab = Utils.findRequiredViewAsType(source, R.id.childSlidingTab, "field 'childSlidingTab'", SlidingTabLayout.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentNoteManagerActivity target = this.target;
    // The null target marks bindings as already cleared, which stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.tv_title = null;
    target.iv_search_student = null;
    target.layout_search_title_bar = null;
    target.childSlidingTab = null;
    target.vp_pager = null;
    target.ll_loading = null;
    target.ll_empty = null;

    // Detaching listeners stops the views from calling click on the activity after unbind.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
  }
}
