/*
 * Links StudentNoteActivity's fields to views in its layout and sends clicks on four views to the
 * activity's click method. The search and filter icons are stored in activity fields and also get
 * listeners. The back and confirm views only get listeners, and this class keeps them so unbind
 * can detach them. unbind clears every field and listener and throws if it is called a second
 * time.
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

/**
 * 学生笔记详情
 * <p>
 */
public class StudentNoteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private StudentNoteActivity target;

  private View viewSearchStudent;

  private View viewFilterStudent;

  private View viewCommonBack;

  private View viewConfirm;

  @UiThread
  public StudentNoteActivity_ViewBinding(StudentNoteActivity target) {
    // With no root given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentNoteActivity_ViewBinding(final StudentNoteActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener: the view is found first, then cast to the
    // field's type.
    view = Utils.findRequiredView(source, R.id.iv_search_student, "field 'iv_search_student' and method 'click'");
    target.iv_search_student = Utils.castView(view, R.id.iv_search_student, "field 'iv_search_student'", ImageView.class);
    viewSearchStudent = view;
    // The debouncing listener drops rapid repeat clicks before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The filter icon's id is bound to the field named layout_search_title_bar, which initData
    // hides and the popup uses as its anchor.
    view = Utils.findRequiredView(source, R.id.iv_filter_student, "field 'layout_search_title_bar' and method 'click'");
    target.layout_search_title_bar = Utils.castView(view, R.id.iv_filter_student, "field 'layout_search_title_bar'", ImageView.class);
    viewFilterStudent = view;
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
    // The back view has no activity field; only its listener is set, and the view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fl_common_back, "method 'click'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Confirm, like back, gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    viewConfirm = view;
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
    StudentNoteActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_search_student = null;
    target.layout_search_title_bar = null;
    target.childSlidingTab = null;
    target.vp_pager = null;
    target.ll_loading = null;
    target.ll_empty = null;

    // Each of the four clickable views has its listener removed so it no longer calls into the
    // activity.
    viewSearchStudent.setOnClickListener(null);
    viewSearchStudent = null;
    viewFilterStudent.setOnClickListener(null);
    viewFilterStudent = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
